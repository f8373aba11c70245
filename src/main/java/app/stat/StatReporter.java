/*
 * Wraps one event into a single-element MessageStat list for the app's package, then passes the
 * list with the context to g_2.c and returns its result.
 */
package app.stat;

import android.content.Context;

import com.heytap.mcssdk.utils.g_2;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

public class StatReporter {

    public static boolean report(Context context, String eventID, DataMessage message) {
        List<MessageStat> messageStats = new ArrayList<>();

        String pkgname = context.getPackageName();
        MessageStat stat;
        // Without a message, the stat carries only the package name and event id. Otherwise the
        // message type, global id, task id and both extras are copied in, with null in the
        // remaining argument position.
        if (message == null) {
            stat = new MessageStat(pkgname, eventID);
        } else {
            stat = new MessageStat(message.getMessageType(), pkgname, message.getGlobalId(),
                    message.getTaskID(), eventID, null, message.getStatisticsExtra(),
                    message.getDataExtra());
        }

        messageStats.add(stat);

        return g_2.c(context, messageStats);
    }
}
