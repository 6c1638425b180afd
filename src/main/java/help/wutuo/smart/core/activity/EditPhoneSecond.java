/*
 * An activity that only runs the base class onCreate and sets no layout.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;

public class EditPhoneSecond extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
