/*
 * Collects invoice details and reports the chosen invoice type back to the caller. The radio group
 * sets type and shows or hides the header and VAT sections; init checks none and asks
 * ShopApiPresenter for the saved invoice, which fills the fields when it arrives. Submitting a
 * type other than none sends all six trimmed fields to the server first, and only its 提交 result
 * closes the page; none closes it at once.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetInvoiceBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.storage.ToastUtil;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

/**
 * Picks the order's invoice: none, ordinary (header and tax number) or VAT (plus bank, address and
 * phone). The saved header is loaded first; a chosen invoice is saved, then "invoice_type" (0, 1,
 * 2) goes back to the order page.
 */
public class InvoiceActivity extends BaseActivity {

    private RadioGroup rgType;
    private EditText etTitle;
    private EditText etTaxpayer;
    private EditText etBankName;
    private EditText etBankNo;
    private EditText etAddress;
    private EditText etTel;
    private ShopApiPresenter presenter;
    /**
     * 0 = none, 1 = ordinary, 2 = VAT; kept in step with the radio group by its listener.
     */
    private int type;

    @Override
    public int setLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("发票信息");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        rgType = findViewById(R.id.rg_type);
        etTitle = findViewById(R.id.et_title);
        etTaxpayer = findViewById(R.id.et_taxpayer);
        etBankName = findViewById(R.id.et_bank_name);
        etBankNo = findViewById(R.id.et_bank_no);
        etAddress = findViewById(R.id.et_address);
        etTel = findViewById(R.id.et_tel);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than rb_vat or rb_normal counts as none.
            type = checkedId == R.id.rb_vat ? 2 : checkedId == R.id.rb_normal ? 1 : 0;
            findViewById(R.id.ll_header).setVisibility(type == 0 ? View.GONE : View.VISIBLE);
            findViewById(R.id.ll_vat).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        });
        // Checking rb_none after the listener is set runs it once, so type starts at 0 and both
        // sections start hidden.
        rgType.check(R.id.rb_none);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        presenter = new ShopApiPresenter(this, this);
        presenter.loadInvoice(MainActivity.mToken);
    }

    private void submit() {
        // With no invoice nothing is sent; the caller gets invoice_type 0 at once.
        if (type == 0) {
            answer();
        } else if (etTitle.getText().toString().trim().isEmpty()) {
            ToastUtil.show(activity, "请填写发票抬头", 0);
        } else {
            // All six fields are sent whatever the type, so an ordinary invoice still carries
            // whatever text sits in the hidden VAT fields.
            presenter.submitInvoice(MainActivity.mToken, type, etTitle.getText().toString().trim(), etTaxpayer.getText().toString().trim(),
                    etBankName.getText().toString().trim(), etBankNo.getText().toString().trim(), etAddress.getText().toString().trim(), etTel.getText().toString().trim());
        }
    }

    private void answer() {
        setResult(RESULT_OK, new Intent().putExtra("invoice_type", type));
        finish();
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                // Fills in the header saved last time; the choice itself stays "none".
                GetInvoiceBean.DataBean invoice = ((GetInvoiceBean) result.getData()).getData();
                // A null data object leaves every field as it was.
                if (invoice != null) {
                    etTitle.setText(invoice.getTitle());
                    etTaxpayer.setText(invoice.getTaxpayer());
                    etBankName.setText(invoice.getBank_name());
                    etBankNo.setText(invoice.getBank_no());
                    etAddress.setText(invoice.getAddress());
                    etTel.setText(invoice.getTel());
                }
                break;
            case 提交:
                // The type in force when the 提交 result arrives is what goes back.
                answer();
                break;
        }
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
