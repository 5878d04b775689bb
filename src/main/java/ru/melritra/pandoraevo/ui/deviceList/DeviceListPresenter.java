package ru.melritra.pandoraevo.ui.deviceList;

import app.device.profile.DeviceListView;

import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedPresenter;

/**
 * Adds nothing to the pin-locked base presenter; the view type is DeviceListView.
 */
public final class DeviceListPresenter extends BaseAuthPinLockedPresenter<DeviceListView> { }
