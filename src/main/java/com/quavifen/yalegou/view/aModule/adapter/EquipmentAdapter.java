/*
 * Binds each equipment row of a repair form and writes the user's edits back into that row's
 * EquipmentType. Name, serial number and fault note go in through text watchers, and the quantity
 * goes in through the plus and minus buttons and a keyboard-hidden observer. Type, brand and model
 * are picked in cascading RepairCatPopup lists drawn from the repairCats tree, indexed by the
 * item's position1 and position2. Each row also hosts a photo grid over the item's images, and
 * taps on those images are passed to imageListener with the row's position.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.EquipmentType;
import com.quavifen.yalegou.operation.resultBean.RepairCatBean;
import com.quavifen.yalegou.widget.KeyboardHeightObserver;
import com.quavifen.yalegou.widget.MineItemView;
import com.quavifen.yalegou.widget.RepairCatPopup;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class EquipmentAdapter extends BaseQuickAdapter<EquipmentType, BaseViewHolder> {

    /**
     * Category tree: each entry's getData() lists brands, and each brand's getData() lists models.
     * The type, brand and model popups index into it with the item's position1 and position2. It
     * stays null until setRepairCats is called, and while it is null the type row does nothing on
     * click.
     */
    private List<RepairCatBean.DataBean> repairCats;
    /**
     * Scratch count shared by all rows. Each handler re-reads it from its own row's field before
     * use, so it carries no value from one row to another.
     */
    private int deviceNum;

    public EquipmentAdapter(List<EquipmentType> data) {
        super(R.layout.item_equipment, data);
    }

    /**
     * Keeps the given list without redrawing rows. It is read only when a popup opens, so later
     * taps see the new tree.
     */
    public void setRepairCats(List<RepairCatBean.DataBean> repairCats) {
        this.repairCats = repairCats;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentType item) {
        MineItemView miv_type = helper.getView(R.id.miv_type);
        MineItemView miv_brand = helper.getView(R.id.miv_brand);
        MineItemView miv_model = helper.getView(R.id.miv_model);
        TextView tv_num_subtract = helper.getView(R.id.tv_num_subtract);
        TextView tv_num_add = helper.getView(R.id.tv_num_add);
        EditText tv_number = helper.getView(R.id.tv_number);
        EditText et_name = helper.getView(R.id.et_name);
        EditText et_sn = helper.getView(R.id.et_sn);
        EditText et_malfunction = helper.getView(R.id.et_malfunction);
        RecyclerView recycler = helper.getView(R.id.addImgRecycle);
        // A recycled row keeps the watchers of its earlier binds; they write into the item the row
        // holds in its tag, and the fields show that item. The count is left as typed, because a
        // typed count is stored only when the keyboard hides.
        helper.itemView.setTag(item);
        et_name.setText(item.getRepair_name());
        et_sn.setText(item.getManu_number());
        et_malfunction.setText(item.getUser_note());
        miv_type.setText(item.getDevice_type());
        miv_brand.setText(item.getDevice_brand());
        miv_model.setText(item.getDevice_model());


        // A new two-column grid and photo adapter are built on each bind over item.getImagestr(),
        // so the grid always shows the bound item's images.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        PhotoSelectAdapter2 adapter = new PhotoSelectAdapter2(item.getImagestr(), 5);
        recycler.setAdapter(adapter);

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((EquipmentType) helper.itemView.getTag()).setRepair_name(s.toString());
            }
        });
        et_sn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((EquipmentType) helper.itemView.getTag()).setManu_number(s.toString());
            }
        });
        et_malfunction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((EquipmentType) helper.itemView.getTag()).setUser_note(s.toString());
            }
        });

        // iv_delete removes the same index from item.getmSelected() and from the grid's data,
        // keeping the two lists in step. iv passes the outer row's adapter position, not the photo
        // index, to imageListener, which must be set before a photo is tapped.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        item.getmSelected().remove(position);
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.iv:
                        imageListener.onImageClick(helper.getAdapterPosition());
                        break;
                    default:
                        break;
                }
            }
        });

        tv_num_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floors the count at 1: "3" becomes 2, while "1" stays 1 and is stored as it is.
                // The field must hold digits here, because parseInt throws on empty text.
                deviceNum = Integer.parseInt(tv_number.getText().toString().trim());
                if (deviceNum >= 2) {
                    deviceNum -= 1;
                    tv_number.setText(deviceNum + "");
                }
                item.setDevice_num(deviceNum);
            }
        });

        tv_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Has no upper bound: "9" becomes 10. Both steppers store into item at once,
                // without waiting for the keyboard to hide.
                deviceNum = Integer.parseInt(tv_number.getText().toString().trim());
                deviceNum += 1;
                tv_number.setText(deviceNum + "");
                item.setDevice_num(deviceNum);
            }
        });

        KeyboardHeightObserver.attach((Activity) mContext, new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
            }
            @Override
            public void onKeyboardHidden(int height) {
                // Empty text or "0" is forced to 1, so this path never stores a count below 1. The
                // count is written to the tagged item, so it lands in whichever item the row holds
                // now.
                String trim = tv_number.getText().toString().trim();
                if (trim.isEmpty() || trim.equals("0")) {
                    deviceNum = 1;
                    tv_number.setText("1");
                } else {
                    deviceNum = Integer.parseInt(trim);
                }
                tv_number.clearFocus();
                ((EquipmentType) helper.itemView.getTag()).setDevice_num(deviceNum);
            }
        });

        tv_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips one leading zero per change. The replace runs this watcher again, so
                // "005" becomes "05" and then "5". A lone "0" is kept here and turned into 1 when
                // the keyboard hides.
                String charSequence = s.toString();
                if (s.toString().length() > 1 && charSequence.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });

        helper.c(R.id.ll_delete, getData().size() > 1);
        helper.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row at its layout position from the shared list and redraws all
                // rows, so the positions and items captured at bind time are refreshed.
                EquipmentAdapter.this.getData().remove(helper.getLayoutPosition());
                notifyDataSetChanged();
            }
        });

        miv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (repairCats != null) {
                    RepairCatPopup repairCatPopup = new RepairCatPopup(mContext, repairCats);
                    repairCatPopup.setCallBack(new RepairCatPopup.RepairCatListener() {
                        @Override
                        public void onSelected(String title, int position) {
                            miv_type.setText(title);
                            // Choosing a type clears brand and model, since both depend on it.
                            // position2 is reset as well, so a brand must be chosen again before a
                            // model can be opened.
                            item.setPosition1(position);
                            item.setPosition2(-1);
                            item.setDevice_type(title);
                            item.setDevice_brand("");
                            miv_brand.setHintText("请选择设备品牌");
                            item.setDevice_model("");
                            miv_model.setHintText("请选择设备型号");
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    builder.c(true);
                    builder.asCustom(repairCatPopup);
                    repairCatPopup.show();
                }
            }
        });

        miv_brand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position1 of -1 means no type has been chosen, and returning here keeps
                // repairCats.get from seeing -1. A type with no brands shows a toast instead of an
                // empty popup.
                if (item.getPosition1() == -1) {
                    //请选择设备类型
                    Toasty.c(mContext, "请选择设备类型").show();
                    return;
                }
                if (repairCats.get(item.getPosition1()).getData() == null || repairCats.get(item.getPosition1()).getData().isEmpty()) {
                    //该设备类型下无设备品牌
                    Toasty.c(mContext, "该设备类型下无设备品牌").show();
                    return;
                }

                List<RepairCatBean.DataBean> data = repairCats.get(item.getPosition1()).getData();
                if (data != null) {
                    RepairCatPopup repairCatPopup = new RepairCatPopup(mContext, data);
                    repairCatPopup.setCallBack(new RepairCatPopup.RepairCatListener() {
                        @Override
                        public void onSelected(String title, int position) {
                            miv_brand.setText(title);
                            // Picking a brand stores its index as position2 and clears the model,
                            // while the type and position1 stay as they were.
                            item.setPosition2(position);
                            item.setDevice_brand(title);
                            item.setDevice_model("");
                            miv_model.setHintText("请选择设备型号");
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    builder.c(true);
                    builder.asCustom(repairCatPopup);
                    repairCatPopup.show();
                }
            }
        });

        miv_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position2 of -1 means no brand has been chosen since the last type choice. The
                // model list is the chosen brand's children: position1 2 and position2 0 open
                // repairCats.get(2).getData().get(0).getData().
                if (item.getPosition2() == -1) {
                    //请选择设备品牌
                    Toasty.c(mContext, "请选择设备品牌").show();
                    return;
                }
                if (repairCats.get(item.getPosition1()).getData().get(item.getPosition2()).getData() == null || repairCats.get(item.getPosition1()).getData().get(item.getPosition2()).getData().isEmpty()) {
                    //该设备类型下无设备型号
                    Toasty.c(mContext, "该设备类型下无设备型号").show();
                    return;
                }

                List<RepairCatBean.DataBean> data = repairCats.get(item.getPosition1()).getData().get(item.getPosition2()).getData();
                if (data != null) {
                    RepairCatPopup repairCatPopup = new RepairCatPopup(mContext, data);
                    repairCatPopup.setCallBack(new RepairCatPopup.RepairCatListener() {
                        @Override
                        public void onSelected(String title, int position) {
                            miv_model.setText(title);
                            // Only the model title is stored; no index is kept, since nothing is
                            // picked below the model.
                            item.setDevice_model(title);
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mContext);
                    builder.c(true);
                    builder.asCustom(repairCatPopup);
                    repairCatPopup.show();
                }
            }
        });
    }

    /**
     * Lets the host react to a photo tap, given the tapped row's adapter position.
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    private OnImageClickListener imageListener;

    public void setImageListener(OnImageClickListener imageListener) {
        this.imageListener = imageListener;
    }
}
