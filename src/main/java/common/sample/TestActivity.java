/*
 * Inflates activity_test and lets ButterKnife fill the annotated fields with views from that
 * layout. Clicks on the listed buttons are routed to a single empty handler. The fields are
 * package-private because ButterKnife's generated binder assigns them directly. Every id annotated
 * here must exist in activity_test with a compatible view type, or bind throws when the screen is
 * created.
 */
package common.sample;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dd.processbutton.iml.ActionProcessButton;
import com.quavifen.yalegou.R;
import com.suke.widget.SwitchButton;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Sample screen of the library demos. Nothing in the app starts it; it holds only the views and
 * the click method of its committed binding.
 */
public class TestActivity extends AppCompatActivity {

    /**
     * Each field stays null until ButterKnife.bind runs at the end of onCreate, so nothing may
     * read these fields before that point.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.btn_alipay)
    Button btnAlipay;
    @BindView(R.id.btn_PhotoDraweeView)
    Button btnPhotoDraweeView;
    @BindView(R.id.btn_amap)
    Button btnAmap;
    @BindView(R.id.tv_toast)
    Button tvToast;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.btn_tbs)
    Button btnTbs;
    @BindView(R.id.btn_multiImageSelector)
    Button btnMultiImageSelector;
    @BindView(R.id.btn_zxing)
    Button btnZxing;
    @BindView(R.id.btnSignIn)
    ActionProcessButton btnSignIn;
    @BindView(R.id.btn_dao)
    Button btnDao;
    @BindView(R.id.NumberProgressBar)
    NumberProgressBar NumberProgressBar;
    @BindView(R.id.btn_SwipeMenuListView)
    Button btnSwipeMenuListView;
    @BindView(R.id.btn_signature)
    Button btnSignature;
    @BindView(R.id.btn_okgopost)
    Button btnOkgopost;
    @BindView(R.id.btn_okgoget)
    Button btnOkgoget;
    @BindView(R.id.btn_tab)
    Button btnTab;
    @BindView(R.id.store_house_ptr_frame)
    PtrClassicFrameLayout storeHousePtrFrame;
    @BindView(R.id.content_test)
    RelativeLayout contentTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the AppCompat delegate is set up before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        // The content must be inflated before bind, because the binder looks the ids up in this
        // activity's view tree; binding first would find no views.
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
    }

    /**
     * The demos these buttons opened are not part of the app.
     */
    @OnClick({R.id.btn_alipay, R.id.btn_PhotoDraweeView, R.id.btn_amap, R.id.tv_toast, R.id.btn_tbs, R.id.btn_multiImageSelector,
            R.id.btn_zxing, R.id.btnSignIn, R.id.btn_dao, R.id.btn_SwipeMenuListView, R.id.btn_signature, R.id.btn_okgopost,
            R.id.btn_okgoget, R.id.btn_tab})
    public void onClick(View view) {
    }
}
