package com.syvovio.ippmodel;

/**
 * SDK操作返回值
   @RETURN_OK 操作成功
   @RETURN_ERROR 操作失败
 * 
 *
 */
public class ReturnValue {

	/**
	 * Success is 1 and failure is 0, so a zero result means failure.
	 */
	public static final int RETURN_OK = 1;
	public static final int RETURN_ERROR = 0;
	
	
}
