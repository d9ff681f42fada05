/*
 * Lists devices, either all of them or by device class, looks one up by int id, reports the
 * IppVersion, registers an Android IBinder as event handler and sets a WLAN IP string.
 */
package com.syvovio.ippctrl;

import android.os.IBinder;

import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppVersion;

import java.util.List;

public interface IIppCore {

    List<IppDevice> getIppDevices();

    List<IppDevice> getIppDevices(int deviceClass);

    IppDevice getIppDevice(int id);

    IppVersion getVersion();

    boolean registerEventHandler(IBinder binder);

    public void setWLANIP(String ip);
}
