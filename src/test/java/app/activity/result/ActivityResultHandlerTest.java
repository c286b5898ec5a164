/*
 * Checks ActivityResultHandler against a Result that records every reply in order. For its own
 * request code, the handler answers success with the Intent on RESULT_OK and answers an error on
 * RESULT_CANCELED. A result for a different request code returns false and leaves no reply.
 */
package app.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultHandlerTest {
    /**
     * Filled by the Result below in call order, so index 0 is the first reply.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * Records a success as its value, an error as "error " followed by the code, and
     * notImplemented as that word, so the assertions can compare plain entries.
     */
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override
        public void success(Object value) {
            answers.add(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            answers.add("error " + code);
        }

        @Override
        public void notImplemented() {
            answers.add("notImplemented");
        }
    };

    @Test
    public void answersTheIntentForItsOwnOkResultAndAnErrorOtherwise() {
        ActivityResultHandler handler = new ActivityResultHandler(42, result);
        Intent data = new Intent("picked");
        // True means the handler took the result; the reply is the same Intent instance, not a
        // copy.
        assertEquals(true, handler.onActivityResult(42, Activity.RESULT_OK, data));
        assertSame(data, answers.get(0));
        handler.onActivityResult(42, Activity.RESULT_CANCELED, data);
        // The error code is the handler's fixed failure text, not the result code.
        assertEquals("error \u83b7\u53d6Activity\u7ed3\u679c\u5931\u8d25", answers.get(1));
    }

    @Test
    public void leavesAnotherRequestCodesResultToItsOwnListener() {
        ActivityResultHandler handler = new ActivityResultHandler(42, result);
        // False lets the other request code's own listener handle it, and no reply is sent.
        assertEquals(false, handler.onActivityResult(7, Activity.RESULT_OK, new Intent("other")));
        assertEquals(0, answers.size());
    }
}
