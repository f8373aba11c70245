/*
 * Names a call target by a service name and a function name, and it is what the callbacks in
 * MidaTo receive to say which call a result belongs to. Equality and hashing use both names.
 */
package com.midato;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Objects;

/**
 * 服务名和函数名
 */
public class ServiceId {
    public String serviceName;
    public String functionName;

    public ServiceId(String serviceName, String functionName) {
        this.serviceName = serviceName;
        this.functionName = functionName;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceId)) return false;
        ServiceId serviceId = (ServiceId) o;
        // Objects.equals lets null names compare equal instead of throwing.
        return Objects.equals(serviceName, serviceId.serviceName) &&
                Objects.equals(functionName, serviceId.functionName);
    }

    /**
     * Defaults both names to empty strings rather than null.
     */
    public ServiceId() {
        this("", "");
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getServiceName() {
        return serviceName;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        return Objects.hash(this.getServiceName(), this.getFunctionName());
    }

    @Override
    public String toString() {
        // For ("svc", "fn") this prints ServiceId{mServiceName='svc', mFunctionName='fn'}.
        return "ServiceId{" +
                "mServiceName='" + serviceName + '\'' +
                ", mFunctionName='" + functionName + '\'' +
                '}';
    }
}
