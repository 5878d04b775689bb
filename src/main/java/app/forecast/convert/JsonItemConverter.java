/*
 * Builds an EventRecord from a position event by copying the device state fields and turning the
 * state's JSON body into an ObdReport. Gson parses the body into DeviceSettings, and missing
 * values become empty strings or -1. A null body, or any exception while parsing, falls back to an
 * all-default report, so the record always carries a non-null report.
 */
package app.forecast.convert;

import api.devicehistory.DeviceRecord.DeviceSettings;
import api.devicehistory.HistoryEvent.PositionEvent;
import api.devicehistory.ObdCode;

import app.device.event.EventType;
import app.device.history.EventRecord;
import app.device.history.ObdReport;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class JsonItemConverter extends app.base.mapping.Mapper<EventRecord, PositionEvent> {

    /**
     * One Gson instance is reused for every call on this converter.
     */
    public final Gson gson = new Gson();

    @Override
    public EventRecord map(PositionEvent o2) {

        ObdReport obdReport = null;

        String settings = o2.getState().getBody();
        if (settings != null) {
            try {
                DeviceSettings ds = gson.fromJson(settings,
                        DeviceSettings.class);

                // Each field falls back on its own, so settings that lack only the phone still
                // keep their message, tag and voltages; -1 and -1f mark absent numbers.
                String message = ds == null ? "" : (ds.getMessage() == null ? "" : ds.getMessage());
                String phone = ds == null ? "" : (ds.getPhone() == null ? "" : ds.getPhone());
                int tag = ds == null ? -1 : (ds.getTag() == null ? -1 : ds.getTag());
                float tagV = ds == null ? -1f : ds.getTagVoltage() == null ? -1f : ds.getTagVoltage();
                int kb = ds == null ? -1 : (ds.getKeyFob() == null ? -1 : ds.getKeyFob());
                float kbV = ds == null ? -1f : ds.getKeyFobVoltage() == null ? -1f : ds.getKeyFobVoltage();

                List<app.device.history.ObdCode> codeList = null;
                if (ds != null) {
                    List<ObdCode> codes = ds.getObdCodes();
                    if (codes != null) {
                        // Because codes is a List, collectionSizeOrDefault returns its size, so
                        // the new list starts with room for one entry per code.
                        codeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
                        for (ObdCode code : codes) {
                            Number time = code.getTime();
                            // Code times arrive in seconds and are scaled to milliseconds, e.g.
                            // 1,700 becomes 1,700,000 ms; a code without a time is stamped with
                            // the current moment instead.
                            Date tmpTime = time == null ? null : new Date(time.longValue() * 1000);
                            Date cTime = tmpTime == null ? new Date() : tmpTime;
                            String strCode = code.getCode() == null ? "" : code.getCode();
                            codeList.add(new app.device.history.ObdCode(cTime, strCode));
                        }
                    }
                }
                codeList = codeList == null ? CollectionsKt.emptyList() : codeList;

                obdReport = new ObdReport(message, phone, tag, tagV, kb, kbV, codeList);

            } catch (Exception e) {
                obdReport = new ObdReport("",
                        "",
                        -1,
                        -1f,
                        -1,
                        -1f,
                        CollectionsKt.emptyList());
            }
        }

        // Handles a null body, where no parsing happens and obdReport is still null at this point.
        obdReport = obdReport == null ? new ObdReport("",
                "",
                -1,
                -1f,
                -1,
                -1f,
                CollectionsKt.emptyList()) : obdReport;

        // The record time is the event time in seconds times 1000; the first event id is resolved
        // to an EventType and the second is kept raw.
        return new EventRecord(o2.getState().getId2(), new Date(o2.getTime() * 1000),
                o2.getState().getDevId(),
                new app.device.event.EventDetail(EventType.Companion.fromId(o2.getState().getEventId1()),
                        o2.getState().getEventId2()),
                obdReport, o2.getState().getX(), o2.getState().getY(), o2.getState().getGsmLevel(),
                o2.getState().getSpeed(), o2.getState().getVoltage(),
                o2.getState().getEngineTemp(), o2.getState().getCabinTemp(),
                o2.getState().getOutTemp(),
                o2.getState().getFuel(), o2.getState().getEngineRpm());
    }

}
