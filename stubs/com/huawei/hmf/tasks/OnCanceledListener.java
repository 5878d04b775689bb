/* Stand-in for HMS's task cancel listener (not served here). */
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
