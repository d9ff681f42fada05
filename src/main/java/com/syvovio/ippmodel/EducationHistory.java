/*
 * Data holder for one school attended: the school, its type, begin and end times, and an ID.
 */
package com.syvovio.ippmodel;

public class EducationHistory {
    public School mSchool;
    public SchoolType mSchoolType;
    public long mTimeBegin;
    public long mTimeEnd;
    public int mID;
}
