/*
 * Data holder for a family role: name, description and numeric ID.
 */
package com.syvovio.ippmodel;

public class FamilyRole {
    public String mName;
    public String mDescription;
    public int mId;

}
