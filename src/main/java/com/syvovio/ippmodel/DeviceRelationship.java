/*
 * The three relationship kinds that IPPDeviceRelationsRequest carries.
 */
package com.syvovio.ippmodel;

public enum DeviceRelationship {
    Owner,
    User,
    Guest;
}
