/*
 * Turns a device status list into one GSM record for each stats entry. Each record holds the entry
 * key as its device id, an online flag, and the SIMs with their balances. Records follow the
 * iteration order of the stats map, and a null map gives an empty list.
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

public final class PartitionListMapper extends Mapper<List<? extends DeviceGsmRecord>, ApiDeviceStatusList> {

    @Override
    public List<? extends DeviceGsmRecord> map(ApiDeviceStatusList o) {
        Intrinsics.checkNotNullParameter(o, "o2");
        ArrayList result = new ArrayList();
        Map<Long, AlarmStatus> stats = o.getStats();
        if (stats != null) {
            Set entrySet = stats.entrySet();
            Iterator it = entrySet.iterator();
            // The loop ends only through the return in the else branch, once the iterator is used
            // up.
            while (true) {
                if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    long key = ((Number) entry.getKey()).longValue();
                    boolean active = false;
                    // Online only for exactly 1; a null value leaves it false.
                    if (((AlarmStatus) entry.getValue()).getOnline() != null) {
                        active = ((AlarmStatus) entry.getValue()).getOnline().intValue() == 1;
                    }
                    AlarmStatus alarmStatus = (AlarmStatus) entry.getValue();
                    ArrayList arrayList = new ArrayList();
                    int i = 0;
                    List<AlarmSimStatus> sims = alarmStatus.getSims();
                    if (sims != null) {
                        for (Object element : sims) {
                            AlarmSimStatus alarmSimStatus = (AlarmSimStatus) element;
                            // If several SIMs are marked active, the last one decides the index;
                            // if none are, the index stays 0.
                            if (Intrinsics.areEqual(alarmSimStatus.getActive(), Boolean.TRUE)) {
                                i = sims.indexOf(alarmSimStatus);
                            }
                            DeviceBalance balance = alarmSimStatus.getBalance();
                            // Missing number, balance or currency fields become empty strings, so
                            // no SIM is dropped.
                            arrayList.add(new SimInfo(alarmSimStatus.getPhoneNumber() == null ? "" : alarmSimStatus.getPhoneNumber(), balance == null || balance.getBalance() == null ? "" : balance.getBalance(), balance == null || balance.getCurrency() == null ? "" : balance.getCurrency()));
                        }
                    }
                    result.add(new DeviceGsmRecord(key, active, new DeviceSimInfo(arrayList, i)));
                } else {
                    return result;
                }
            }
        }
        // Reached only when the stats map is null, and then the list is empty.
        return result;
    }

}
