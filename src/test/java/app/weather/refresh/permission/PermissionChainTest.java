/*
 * Checks the task chain through permission batches made of single-permission tasks. Every listener
 * callback is recorded as a text line in events, so the whole order can be compared at once.
 * Before each test only CAMERA is granted, so a batch asks the user only for the other
 * permissions, through a requester that the test replaces. The first test answers that request by
 * hand, finishes the batch, and checks the remaining steps and the results for each permission.
 * The second test removes the active network and checks that the chain ends at the network check
 * with one error.
 */
package app.weather.refresh.permission;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.view.NetworkCheckTask;
import app.task.chain.Task;
import app.task.chain.TaskCompletionListener;

/** Task chain rules through the permission batch: order, stop at the first failure, one end report. */
@RunWith(RobolectricTestRunner.class)
public class PermissionChainTest {

    private final List<String> events = new ArrayList<>();
    private Application app;
    private ComponentActivity activity;
    private PermissionManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(CAMERA);
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        manager = new PermissionManager(activity);
    }

    @Test
    public void runsStepsInOrderWaitsForTheUserAndCompletesOnce() {
        PermissionTask[] asked = new PermissionTask[1];
        PermissionBatchTask batch = new PermissionBatchTask(single(CAMERA, "camera"), single(READ_PHONE_STATE, "phone"),
                single(ACCESS_FINE_LOCATION, "location"));
        // The requester takes the place of the system permission prompt: it sorts the names so the
        // recorded line does not depend on the batch's order, and keeps the task so the test can
        // answer it later.
        batch.setRequester((perms, task) -> {
            Arrays.sort(perms);
            events.add("ask " + String.join(" ", perms));
            asked[0] = task;
        });
        // an empty batch signals its end twice: the chain must move on once
        Task.of(new PermissionBatchTask().withListener(listener("empty"))
                .then(batch.withListener(listener("batch")))
                .then(new NetworkCheckTask(activity.getLifecycle()).withListener(listener("net"))))
                .addListener(listener("chain")).start();

        // Each single task reports done right after it is checked, before any answer, and the
        // single request comes last, listing only the two permissions not yet granted; the chain
        // then waits, so nothing after the batch has started.
        assertEquals(Arrays.asList("chain start", "empty start", "empty done", "batch start",
                "camera start", "camera done", "phone start", "phone done", "location start", "location done",
                "ask " + ACCESS_FINE_LOCATION + " " + READ_PHONE_STATE), events);

        // The answer grants the phone permission and denies location; the test expects a denial
        // still to let the batch end as done rather than error.
        Map<String, PermissionResult> answer = new HashMap<>();
        answer.put(READ_PHONE_STATE, new PermissionResult(READ_PHONE_STATE, PermissionResult.STATUS_GRANTED));
        answer.put(ACCESS_FINE_LOCATION, new PermissionResult(ACCESS_FINE_LOCATION, PermissionResult.STATUS_DENIED));
        asked[0].deliver(answer);
        batch.finish();

        // The first list held 11 events, so index 11 starts exactly what followed the answer;
        // "chain done" must appear once even though the empty batch signalled its end twice.
        assertEquals(Arrays.asList("batch done", "net start", "net done", "chain done"),
                events.subList(11, events.size()));
        assertTrue(batch.getResults().get(CAMERA).isGranted());
        assertTrue(batch.getResults().get(READ_PHONE_STATE).isGranted());
        // CAMERA was never asked for, yet it appears as granted, so the results hold every
        // permission of the batch, including those granted beforehand.
        assertEquals(PermissionResult.STATUS_DENIED, batch.getResults().get(ACCESS_FINE_LOCATION).getStatus());
    }

    @Test
    public void stopsAtTheFirstFailureAndReportsTheErrorOnce() {
        // With no active network the network check fails, and both its own listener and the
        // chain's listener record the same no-network message.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NetworkCheckTask net = new NetworkCheckTask(activity.getLifecycle());

        Task.of(new PermissionBatchTask(single(CAMERA, "camera"))
                .then(net.withListener(listener("net")))
                .then(new PermissionBatchTask(single(RECORD_AUDIO, "audio"))))
                .addListener(listener("chain")).start();
        // The expected list ends at the chain error, with no "net done", no audio steps and no
        // "chain done", so neither this later success nor the remaining batch adds anything.
        net.success();

        assertEquals(Arrays.asList("chain start", "camera start", "camera done", "net start",
                "net error 没有网络,请检查网络是否可用", "chain error 没有网络,请检查网络是否可用"), events);
    }

    private SinglePermissionTask single(String permission, String name) {
        // Every single task shares the activity's PermissionManager and records its callbacks
        // under the given name.
        SinglePermissionTask task = new SinglePermissionTask(manager, permission).addFlags(SinglePermissionTask.TYPE_DEFAULT);
        task.withListener(listener(name));
        return task;
    }

    /**
     * Appends "<name> start", "<name> done", "<name> stop" or "<name> error <message>" to events;
     * the expected lists above are written in these forms.
     */
    private TaskCompletionListener listener(String name) {
        return new TaskCompletionListener() {
            @Override
            public void onStart() {
                events.add(name + " start");
            }

            @Override
            public void onComplete() {
                events.add(name + " done");
            }

            @Override
            public void onStop() {
                events.add(name + " stop");
            }

            @Override
            public void onError(Throwable e) {
                events.add(name + " error " + e.getMessage());
            }
        };
    }
}
