/*
 * Message between a sender ID and a receiver ID, carrying audio sample bit depth, sample rate,
 * format, duration, send time, text and raw audio bytes. writeToParcel writes the fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR lets Android
 * call that constructor. The class is also Serializable.
 */
package com.syvovio.ippmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VoiceMsg implements Parcelable,Serializable
{
 
    private static final long serialVersionUID = 8612365937955223351L;
	public String m_sendID;
	public String m_receiverID;
	public int m_samplebit;
	public int m_samplerate;
	public String m_format;
	public int m_duration;
	public String m_sendtime;
	public String m_txtmsg;
	public byte[] m_voicemsg;
 
	@Override
	public String toString()
	{
		String strTemp = "";
		strTemp += " m_sendID= " + m_sendID ;
		strTemp +=" m_receiverID= " +m_receiverID; 
		strTemp +=" m_samplebit= " +m_samplebit; 
		strTemp +=" m_samplerate= "+m_samplerate;
		strTemp +=" m_format= "+ m_format;
		strTemp +=" m_duration= "+m_duration;
		strTemp +=" m_sendtime= "+m_sendtime;
		strTemp +=" m_txtmsg= "+ m_txtmsg;
		// Concatenating the byte array prints its type and identity hash, not the audio contents.
		strTemp +=" voicemsg= "+ m_voicemsg;
		
		return strTemp;
		
	}
	
	public int describeContents()
	{ 
		return 0;
	}

	// 封装打包函数
	public void writeToParcel(Parcel dest, int flags)
	{
		  // This order must match the reads in VoiceMsg(Parcel); adding or reordering a field in
		  // only one place shifts every later read.
		  dest.writeString(m_sendID);
		  dest.writeString(m_receiverID);
		  dest.writeInt(m_samplebit);
		  dest.writeInt(m_samplerate);
		  dest.writeString(m_format);
		  dest.writeInt(m_duration);
		  dest.writeString(m_sendtime);
		  dest.writeString(m_txtmsg);
		  dest.writeByteArray(m_voicemsg);
	}

	// 对应的用于读取数据的构造函数
	public VoiceMsg(Parcel source)
	{
		  m_sendID = source.readString();
		  m_receiverID = source.readString();
		  m_samplebit = source.readInt();
		  m_samplerate = source.readInt();
		  m_format = source.readString();
		  m_duration = source.readInt();
		  m_sendtime = source.readString();
		  m_txtmsg = source.readString();
		  
		  // createByteArray pairs with writeByteArray and returns null when a null array was
		  // written.
		  m_voicemsg = source.createByteArray();
	}

	// 实现Parcelable.Creator接口，并重写其中的方法
	public static final Parcelable.Creator<VoiceMsg> CREATOR = new Parcelable.Creator<VoiceMsg>()
	{
		// Parcel中的数据恢复到VoiceMsg对象中
		@Override
		public VoiceMsg createFromParcel(Parcel in)
		{

 			return new VoiceMsg(in);
		}

		// 创建一个类型为VoiceMsg，长度为size的数组
		@Override
		public VoiceMsg[] newArray(int size)
		{

			return new VoiceMsg[size];
		}
	};

	/**
	 * Leaves every field null or zero, so callers must set the fields directly.
	 */
	public VoiceMsg(){  
		
	}
 
}
