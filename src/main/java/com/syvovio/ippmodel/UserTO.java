/*
 * Bean with private fields and a getter and setter for each field. Every field is a reference
 * type, so each one, including the Integer id, starts as null until it is set.
 */
package com.syvovio.ippmodel;

public class UserTO {
    /**
     * The id is an Integer, not an int, so an unset id reads as null, and unboxing it into an int
     * then throws NullPointerException.
     */
    private Integer id;
    private String callnum;
    private String callname;
    private String nickname;
    private String schoolinfo;
    private String sexinfo;
    /**
     * Age, sex and birthday are stored as strings, and this class neither parses nor checks them.
     */
    private String ageinfo;
    private String birthdayinfo;
    private String signinfo;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getCallnum() { return callnum; }
    public void setCallnum(String callnum) { this.callnum = callnum; }
    public String getCallname() { return callname; }
    public void setCallname(String callname) { this.callname = callname; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getSchoolinfo() { return schoolinfo; }
    public void setSchoolinfo(String schoolinfo) { this.schoolinfo = schoolinfo; }
    public String getSexinfo() { return sexinfo; }
    public void setSexinfo(String sexinfo) { this.sexinfo = sexinfo; }
    public String getAgeinfo() { return ageinfo; }
    public void setAgeinfo(String ageinfo) { this.ageinfo = ageinfo; }
    public String getBirthdayinfo() { return birthdayinfo; }
    public void setBirthdayinfo(String birthdayinfo) { this.birthdayinfo = birthdayinfo; }
    public String getSigninfo() { return signinfo; }
    public void setSigninfo(String signinfo) { this.signinfo = signinfo; }
}
