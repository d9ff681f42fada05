/*
 * Holds a user's account and profile data and formats it for display; besides toString, the only
 * accessors return the name, the user id and the login state.
 */
package com.syvovio.ippmodel;

public class IppUser {
	
	/**
	 * These defaults are the literal text "null", not null references, so a null check on these
	 * fields is false even before they are assigned.
	 */
	private String mName = "null";
	public String mNickName = "null";
	public String mLoginName = "null";
	private String callnum;
	private String callname;
	private String schoolinfo;
	private String sexinfo;
	private String ageinfo;
	private String birthdayinfo;
	private String signinfo;
	private String mUUID = "null";
	public String mUserId;
	
	private String mPassword = "null";
	private int mSex;
	private long mAutoPhoneNum;
	private FamilyRole mRole;
	private School gradeSchool;
	private School juniorSchool;
	private School seniorSchool;
	private School unversity;
	private School postgraduateUniv;
	private City nativePlace;
	private GPSPosition position;
	
	String mRemark;
	
	
	/**
	 * Returns mRemark, the same value toString labels as remark.
	 */
	public String getLoginState() {
		return mRemark;
	}
	
	/**
	 * Builds one space-separated line of the identity and profile fields, password included, with
	 * a StringBuffer; fields without a default print as null.
	 */
	@Override
	public String toString() {
		  String s = " ";
		  StringBuffer sb = new StringBuffer();
		  sb.append("name=").append(mName).append(s)
		     .append("loginname=").append(mLoginName).append(s)		     
		     .append("nickname=").append(mNickName).append(s)		     
		     .append("phonenum=").append(mAutoPhoneNum).append(s)
		     .append("password=").append(mPassword).append(s)
		     .append("sex=").append(mSex).append(s)
		     .append("mUserId=").append(mUserId).append(s)
		     .append("uuid=").append(mUUID).append(" callnum = ").append(callnum)
		     .append("  callname= ").append(callname).append("  schoolinfo= ").append(schoolinfo)
		     .append("  sexinfo= ").append(sexinfo).append("  ageinfo= ").append(ageinfo)
		     .append("  birthdayinfo= ").append(birthdayinfo).append("  signinfo= ").append(signinfo)
		     .append(" remark =").append(mRemark);	
		     
		return sb.toString();
	}
	
	public String getName()
	{
		return mName;
	}
	
	public String getID()
	{
		return mUserId;
	}

}
