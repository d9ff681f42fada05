/*
 * Data holder for a relationship request from an initiating user to a receiving user.
 */
package com.syvovio.ippmodel;

public class EstablishRelationsRequest {

    public Relationship relationship;

    public int mId;

    public IppUser initiator;

    public IppUser receiver;

}
