/*
 * Finds one partition's GSM record in a device status list. Every entry in the stats map is first
 * turned into a record holding its online flag and SIM list. The records are then searched for the
 * id given to the constructor. When there is no match, an offline record with no SIMs is returned
 * for that id, so the result is never null.
 */
package app.alarm.mapper;

import api.alarm.AlarmSimStatus;
import api.alarm.AlarmStatus;
import api.alarm.ApiDeviceStatusList;
import api.alarm.DeviceBalance;
import app.base.mapping.Mapper;
import app.device.model.DeviceGsmRecord;
import app.device.sim.DeviceSimInfo;
import app.device.sim.SimInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PartitionByIdMapper extends Mapper<DeviceGsmRecord, ApiDeviceStatusList> {

    /**
     * Compared with each record's device id, which is the key in the stats map.
     */
    public final long partitionId;

    public PartitionByIdMapper(long partitionId) {
        this.partitionId = partitionId;
    }

    @Override
    public DeviceGsmRecord map(ApiDeviceStatusList o) {
        Intrinsics.checkNotNullParameter(o, "o2");
        ArrayList result = new ArrayList();
        Map<Long, AlarmStatus> stats = o.getStats();
        if (stats != null) {
            Set entrySet = stats.entrySet();
            for (Iterator it = entrySet.iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                long key = ((Number) entry.getKey()).longValue();
                // Online counts only when the value is exactly 1; a null or any other number means
                // offline.
                boolean active = ((AlarmStatus) entry.getValue()).getOnline() != null && ((AlarmStatus) entry.getValue()).getOnline().intValue() == 1;
                AlarmStatus alarmStatus = (AlarmStatus) entry.getValue();
                ArrayList arrayList = new ArrayList();
                int i = 0;
                List<AlarmSimStatus> sims = alarmStatus.getSims();
                if (sims != null) {
                    for (Object element : sims) {
                        AlarmSimStatus alarmSimStatus = (AlarmSimStatus) element;
                        // The index of the last SIM marked active wins, and it stays 0 when none
                        // is active. For example, [inactive, active, inactive] gives 1.
                        if (Intrinsics.areEqual(alarmSimStatus.getActive(), Boolean.TRUE)) {
                            i = sims.indexOf(alarmSimStatus);
                        }
                        DeviceBalance balance = alarmSimStatus.getBalance();
                        // Missing number, balance or currency fields become empty strings, so
                        // every SIM gives one entry in the same order.
                        arrayList.add(new SimInfo(alarmSimStatus.getPhoneNumber() == null ? "" : alarmSimStatus.getPhoneNumber(), balance == null || balance.getBalance() == null ? "" : balance.getBalance(), balance == null || balance.getCurrency() == null ? "" : balance.getCurrency()));
                    }
                }
                DeviceGsmRecord deviceGsmRecord = new DeviceGsmRecord(key, active, new DeviceSimInfo(arrayList, i));
                result.add(deviceGsmRecord);
            }
        }
        // first record that belongs to the requested partition
        DeviceGsmRecord gsm = null;
        // A linear scan keeps the first record whose id matches; later matches are ignored.
        for (Object element : result) {
            if (((DeviceGsmRecord) element).deviceId == partitionId) {
                gsm = (DeviceGsmRecord) element;
                break;
            }
        }

        if (gsm != null) {
            // The record is rebuilt with the requested id, which is equal to the matched key.
            gsm = new DeviceGsmRecord(partitionId, gsm.active, gsm.deviceGsmInfo);
        }
        if (gsm == null) {
            // A partition missing from the response is reported as offline with an empty SIM list
            // and active index 0.
            return new DeviceGsmRecord(partitionId, false, new DeviceSimInfo(new ArrayList(), 0));
        }
        return gsm;
    }

}
