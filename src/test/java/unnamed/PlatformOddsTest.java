/*
 * Checks three pieces of code that work with Android or coroutine internals directly: a restricted
 * suspend frame and the context it demands, a SavedLocation's Parcel round trip, and an AwaitCall
 * that suspends until its CallState is completed or failed. The completion helper builds a bare
 * Continuation that records each resumeWith value in a shared list, so a test reads, in order,
 * what a frame handed on.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformOddsTest {
    /**
     * Frame turns any resumed value into "done:" followed by that value, so the completion's list
     * shows that invokeSuspend ran and what it was given.
     */
    static final class Frame extends RestrictedSuspendContinuation {
        Frame(Continuation<Object> completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return "done:" + result;
        }
    }

    static Continuation<Object> completion(CoroutineContext context, List<Object> results) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }

    @Test
    public void restrictedFrameRunsOnlyUnderTheEmptyContext() {
        List<Object> results = new ArrayList<>();
        Frame frame = new Frame(completion(EmptyCoroutineContext.INSTANCE, results));
        assertSame(EmptyCoroutineContext.INSTANCE, frame.getContext());
        frame.resumeWith("x");
        assertEquals(List.of("done:x"), results);
        // A null completion passes the constructor without the context check failing.
        new Frame(null);
        try {
            // The unconfined dispatcher is a non-empty context, so the constructor itself throws.
            new Frame(completion(Dispatchers.getUnconfined(), results));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Coroutines with restricted suspension must have EmptyCoroutineContext", e.getMessage());
        }
    }

    @Test
    public void savedLocationReadsBackThroughItsCreator() {
        SavedLocation saved = new SavedLocation(new LatLng(40.4, -3.7), "Taller", null);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Writing leaves the position at the end. Rewinding to 0 lets the creator read the same
        // bytes from the start.
        parcel.setDataPosition(0);
        SavedLocation read = SavedLocation.CREATOR.createFromParcel(parcel);
        assertEquals(new LatLng(40.4, -3.7), read.location);
        assertEquals("Taller", read.label);
        assertNull(read.description);
        // The creator must consume exactly what writeToParcel wrote, including the null
        // description, or the position would stop short of the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void suspendedCallResumesThroughItsFrame() {
        List<Object> results = new ArrayList<>();
        CallState state = new CallState();
        // await answers the suspended marker rather than a value, and nothing reaches the
        // completion until the state completes.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new AwaitCall(state).await(completion(EmptyCoroutineContext.INSTANCE, results)));
        assertTrue(results.isEmpty());
        state.complete("answer");
        assertEquals(List.of("answer"), results);
        CallState failing = new CallState();
        new AwaitCall(failing).await(completion(EmptyCoroutineContext.INSTANCE, results));
        failing.fail(new java.io.IOException("gone"));
        // results is shared between both calls, so index 1 belongs to the failing call. A failure
        // reaches the completion as a wrapped failure whose text carries the exception.
        assertTrue(results.get(1).toString().contains("java.io.IOException: gone"));
    }
}
