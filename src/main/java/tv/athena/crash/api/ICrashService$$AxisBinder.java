package tv.athena.crash.api;

import tv.athena.core.axis.AxisProvider;
import tv.athena.crash.impl.CrashServiceImpl;

public final class ICrashService$$AxisBinder  implements AxisProvider<ICrashService> {

    @Override
    public ICrashService buildAxisPoint(Class<ICrashService> axisCls) {
        // Builds a new CrashServiceImpl on every call; axisCls is ignored.
        return new CrashServiceImpl();
    }
}
