package common.sample.SignatureTest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;

import common.widget.LinePathView;

/**
 * Sample signature pad screen. Nothing in the app starts it; it holds only the views and the click
 * method of its committed binding.
 */
public class SignatureTestActivity extends AppCompatActivity {

    /**
     * ButterKnife assigns these fields directly, so they must stay non-private, and every id must
     * exist in activity_signature_test.
     */
    @BindView(R.id.lpv_test)
    LinePathView lpvTest;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.activity_signature_test)
    LinearLayout activitySignatureTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_test);
        // Binding must follow setContentView; before it the ids are not in the view tree and the
        // required views fail to bind.
        ButterKnife.bind(this);
    }

    /**
     * The pad has no clear or save of its own, so the buttons do nothing.
     */
    @OnClick({R.id.btn_clear, R.id.btn_save})
    public void onClick(View view) {
    }
}
