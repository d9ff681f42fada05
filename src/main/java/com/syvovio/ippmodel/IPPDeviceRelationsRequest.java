/*
 * Device relationship request: the role, a request ID, both users and the device ID.
 */
package com.syvovio.ippmodel;

public class IPPDeviceRelationsRequest {
    public DeviceRelationship relationship;
    public int mId;
    public IppUser initiator;
    public IppUser receiver;
    public int mDeviceID;
}
