/* Stand-in for HMS's task success listener (not served here). */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
