/*
 * Screen for creating or editing a delivery address. init reads the intent extra type: the value 1
 * means edit, which also reads aid and asks UserPresenter for that address; any other value means
 * a new address. Results arrive in initBindingView: the 加载基础数据 result fills the form and the
 * region ids, and the 提交 result closes the screen. Region ids come either from the loaded address
 * or from RegionSelectActivity through onActivityResult. submitAddress validates the form before
 * it passes a ParAddressActionBean to the presenter, and both loading and submitting are skipped
 * while MainActivity.mToken is empty.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.parameterBean.ParAddressActionBean;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.pubModule.activity.RegionSelectActivity;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import es.dmoral.toasty.Toasty;

/**
 * 编辑或添加新的收货地址
 */

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private UserPresenter presenter;
    /**
     * The region ids stay 0 until an address loads or a region is picked, and submitAddress treats
     * 0 in any of the three as unselected. addressId stays 0 for a new address, because only type
     * 1 reads the aid extra.
     */
    private int provinceId, cityId, districtId,addressId;
    /**
     * Intent extra type, defaulting to 0; only the value 1 is treated as editing.
     */
    private int addressType;
    /**
     * Last loaded address; only fillAddress sets it.
     */
    private AddressDetailsBean.DataBean address;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void init() {
        presenter = new UserPresenter(this, this);
        addressType = getIntent().getIntExtra("type", 0);
        if (addressType == 1) {
            tvTitle.setText("编辑地址");
        }else {
            tvTitle.setText("新增地址");
        }

        if (addressType == 1) {
            addressId = getIntent().getIntExtra("aid", 0);
            // Without a token no request is sent, so the form stays empty even in edit mode.
            if (!MainActivity.mToken.isEmpty()) {
                presenter.loadAddressDetails(MainActivity.mToken, addressId);
            }
        }

    }

    @Override
    public void initBindingView(Object model) {
        // The model is cast to RequestResult, and any other object fails the cast. Result types
        // other than the two cases below are ignored.
        RequestResult requestResult = (RequestResult) model;
        switch (requestResult.getType()) {
            case 加载基础数据:
                AddressDetailsBean bean = (AddressDetailsBean) requestResult.getData();
                fillAddress(bean.getData());
                break;
            case 提交:
                finish();
                break;
        }
    }

    /**
     * Copies the loaded region ids into the fields, so saving an unchanged address still passes
     * the region check. It then shows the stored values; the region line uses getProandcity rather
     * than a name built from the ids.
     */
    private void fillAddress(AddressDetailsBean.DataBean data) {
        address=data;
        provinceId=address.getProvince();
        cityId=address.getCity();
        districtId=address.getDistrict();

        etRealname.setText(address.getConsignee());
        etMobile.setText(address.getMobile());
        etAddress.setText(address.getStreet());
        tvAddress.setText(address.getProandcity());
    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 serves both as the request code passed to RegionSelectActivity and as the result
        // code it must return. Any other result, such as a cancel, leaves the previous region
        // untouched.
        if (requestCode == 10001) {
            if (resultCode == 10001) {
                 // Only the name text is shown. The three ids replace the old ones, and a missing
                 // extra becomes 0, which then fails the region check on save.
                 String provinceName = data.getStringExtra("name");
                 provinceId =  data.getIntExtra("province",0);
                 cityId =  data.getIntExtra("city",0);
                 districtId =  data.getIntExtra("district",0);
                tvAddress.setText(provinceName);
            }
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_select_address, R.id.tv_save_address})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_select_address:
                // The reply is handled in onActivityResult under request code 10001.
                startActivityForResult(new Intent(getApplicationContext(), RegionSelectActivity.class), 10001);
                break;
            case R.id.tv_save_address:
                submitAddress();
                break;
        }
    }

    /**
     * Checks run in order: name, mobile, street, then region. They stop at the first failure, so
     * at most one message appears per tap. Input is trimmed, so text made only of whitespace
     * counts as empty.
     */
    private void submitAddress() {
        String realname = etRealname.getEditableText().toString().trim();
        String mobile = etMobile.getEditableText().toString().trim();
        String address = etAddress.getEditableText().toString().trim();
        if (realname.length() == 0) {
            Toasty.c(this, "请填写收件人姓名").show();
        } else if (mobile.length() == 0) {
            Toasty.c(this, "请填写收件人手机号码").show();
        } else if (address.length() == 0) {
            Toasty.c(this, "请填写详细地址").show();
        } else if ((provinceId == 0) || (cityId == 0) || (districtId == 0)) {
            Toasty.c(this, "请选择省市区").show();
        } else {

            // With an empty token nothing is sent and no message is shown.
            if (!MainActivity.mToken.isEmpty()) {
                ParAddressActionBean bean=new ParAddressActionBean();
                bean.setAid(addressId);
                bean.setToken(MainActivity.mToken);
                bean.setCity(cityId);
                bean.setDistrict(districtId);
                bean.setProvince(provinceId);
                bean.setConsignee(realname);
                bean.setStreet(address);
                bean.setMobile(mobile);

                // The presenter receives addressType plus one: an edit (type 1) passes 2 and a new
                // address (type 0) passes 1. For a new address the aid is 0.
                presenter.submitAddress(addressType+1, bean);
            }
        }

    }
}
