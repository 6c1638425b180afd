/*
 * Checks that NetRequest.get delivers each response to the callback passed with that request,
 * while two requests are outstanding at once. Each Recorder writes into its own slot of a shared
 * array and prefixes the callback kind, so the assertions can tell success, business error and
 * failure apart.
 */
package help.wutuo.smart.core.http;

import android.app.Application;

import org.apache.http.Header;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;

import static org.junit.Assert.*;

/** NetRequest hands each answer to the caller that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    @Test
    public void twoRequestsInFlightAnswerTheirOwnCallers() throws Exception {
        // The call makes sure the test server exists before the requests go out; its result is not
        // needed.
        AppTestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://" + app.getString(R.string.IP) + "/User/Interface/V1/Active?mobile=";
        final String[] answers = new String[2];
        // Both requests start before either is awaited, so they are in flight together.
        NetRequest.get(url + "13800000901", app, new Recorder(answers, 0));
        NetRequest.get(url + "123", app, new Recorder(answers, 1));
        AppTestSupport.await(() -> answers[0] != null && answers[1] != null);
        assertTrue(answers[0], answers[0].startsWith("ok") && answers[0].contains("13800000901"));
        // A three-digit mobile is answered through onBusinessError, with the server's phone-format
        // message in the body.
        assertTrue(answers[1], answers[1].startsWith("refused") && answers[1].contains("手机号码格式不正确"));
    }

    /**
     * Each callback fills only its own index, so an answer delivered to the wrong caller shows up
     * in the other slot.
     */
    private static final class Recorder implements ResponseCallback {
        private final String[] answers;
        private final int index;

        Recorder(String[] answers, int index) {
            this.answers = answers;
            this.index = index;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            answers[index] = "ok " + new String(responseBytes);
        }

        @Override
        public void onBusinessError(int statusCode, Header[] headers, byte[] responseBytes) {
            answers[index] = "refused " + new String(responseBytes);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
            answers[index] = "failed " + error;
        }
    }
}
