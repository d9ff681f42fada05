/*
 * Data holder for a favourite program: channel name, program name and a rate.
 */
package com.syvovio.ippmodel;

public class FavouriteProgram {
	public String mChannelName;

	public int mFavouriteRate;

	public String mProgramName;
	@Override
	public String toString(){
		String string="";
		// No separators sit between entries, so channel News and rate 3 print as "mChannelName
		// NewsmFavouriteRate 3".
		string=string+"mChannelName "+mChannelName;
		string=string+"mFavouriteRate "+mFavouriteRate;
		string=string+"mProgramName "+mProgramName;
		return string;
	}

}
