/*
 * Plain record of a comment on a program: id, submitting user, submit time and text.
 */
package com.syvovio.ippmodel;

public class IppProgramComment {

	public int mID;
	public IppUser mSubmitUser;
	public String mSubmtTime;
	public String mProgram;
	public String mComment;

}
