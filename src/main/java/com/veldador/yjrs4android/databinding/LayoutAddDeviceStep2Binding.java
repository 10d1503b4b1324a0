/*
 * Holds typed references to the views of layout_add_device_step2, so callers can reach a button,
 * two EditText inputs, nested ConstraintLayout containers and several image and text views without
 * their own findViewById calls. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and hands all of them to the private
 * constructor. It stops at the first id it cannot find and throws a NullPointerException naming
 * that id, so an instance exists only when every referenced view is present. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * 连接wifi的界面对应的数据绑定类
 */
public final class LayoutAddDeviceStep2Binding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot; it is the same object as cslStep2.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are final, so callers can change what a view shows but cannot swap the view a
     * field refers to for the life of the binding.
     */
    @NonNull
    public final Button btStep2Next;

    @NonNull
    public final ConstraintLayout cslSetp2WifiName;

    @NonNull
    public final ConstraintLayout cslSetp2WifiPsw;

    /**
     * Not found by id: bind fills it with the root view itself, so this field and getRoot() always
     * refer to one object.
     */
    @NonNull
    public final ConstraintLayout cslStep2;

    @NonNull
    public final EditText etWifiName;

    @NonNull
    public final EditText etWifiPsw;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView ivStep2SetWifi;

    @NonNull
    public final ImageView ivWifiName;

    @NonNull
    public final ImageView ivWifiNameMore;

    @NonNull
    public final ImageView ivWifiPsw;

    @NonNull
    public final ImageView ivWifiPswMore;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep2ChooseWifiTitle;

    @NonNull
    public final TextView tvStep2SetWifiTips;

    @NonNull
    public final TextView tvStep2SetWifiTitle;

    @NonNull
    public final TextView tvStep3;

    /**
     * Private so that instances come only from bind, after every view has been found; it stores
     * its arguments and checks nothing itself.
     */
    private LayoutAddDeviceStep2Binding(@NonNull ConstraintLayout rootView,
                                        @NonNull Button btStep2Next,
                                        @NonNull ConstraintLayout cslSetp2WifiName,
                                        @NonNull ConstraintLayout cslSetp2WifiPsw,
                                        @NonNull ConstraintLayout cslStep2,
                                        @NonNull EditText etWifiName,
                                        @NonNull EditText etWifiPsw,
                                        @NonNull ImageView imageView6,
                                        @NonNull ImageView imageView7,
                                        @NonNull ImageView ivStep2SetWifi,
                                        @NonNull ImageView ivWifiName,
                                        @NonNull ImageView ivWifiNameMore,
                                        @NonNull ImageView ivWifiPsw,
                                        @NonNull ImageView ivWifiPswMore,
                                        @NonNull TextView tvStep1,
                                        @NonNull TextView tvStep2,
                                        @NonNull TextView tvStep2ChooseWifiTitle,
                                        @NonNull TextView tvStep2SetWifiTips,
                                        @NonNull TextView tvStep2SetWifiTitle,
                                        @NonNull TextView tvStep3) {
        this.rootView = rootView;
        this.btStep2Next = btStep2Next;
        this.cslSetp2WifiName = cslSetp2WifiName;
        this.cslSetp2WifiPsw = cslSetp2WifiPsw;
        this.cslStep2 = cslStep2;
        this.etWifiName = etWifiName;
        this.etWifiPsw = etWifiPsw;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.ivStep2SetWifi = ivStep2SetWifi;
        this.ivWifiName = ivWifiName;
        this.ivWifiNameMore = ivWifiNameMore;
        this.ivWifiPsw = ivWifiPsw;
        this.ivWifiPswMore = ivWifiPswMore;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep2ChooseWifiTitle = tvStep2ChooseWifiTitle;
        this.tvStep2SetWifiTips = tvStep2SetWifiTips;
        this.tvStep2SetWifiTitle = tvStep2SetWifiTitle;
        this.tvStep3 = tvStep3;
    }

    /**
     * A caller of the one-argument inflate must add this root to a container itself, since that
     * overload attaches it nowhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout root's own layout parameters are not resolved against
     * any container, and nothing is attached.
     */
    @NonNull
    public static LayoutAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddDeviceStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so LayoutInflater returns the
        // layout's own root rather than parent, and parent only supplies layout parameters.
        // Attaching is then done by hand below, so bind always receives the layout root whether or
        // not attachToParent is true.
        View root = inflater.inflate(R.layout.layout_add_device_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the given view's subtree for each referenced child. id is reassigned before every
     * lookup, so when one lookup returns null the labeled block is left with id still naming the
     * view that was missing. For example, if every view up to et_wifi_name is found but
     * et_wifi_psw is not, the block breaks there, the message ends with the resource name of
     * et_wifi_psw, and no later view is searched.
     */
    @NonNull
    public static LayoutAddDeviceStep2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the
        // exception below; reaching the return means every lookup succeeded.
        missingId:
        {
            id = R.id.bt_step2_next;
            Button btStep2Next = rootView.findViewById(id);
            if (btStep2Next == null) {
                break missingId;
            }

            id = R.id.csl_setp2_wifi_name;
            ConstraintLayout cslSetp2WifiName = rootView.findViewById(id);
            if (cslSetp2WifiName == null) {
                break missingId;
            }

            id = R.id.csl_setp2_wifi_psw;
            ConstraintLayout cslSetp2WifiPsw = rootView.findViewById(id);
            if (cslSetp2WifiPsw == null) {
                break missingId;
            }

            // Cast rather than looked up, and id is not changed here, so this step can never be
            // the one reported missing; a root of another type fails here with a
            // ClassCastException.
            ConstraintLayout cslStep2 = (ConstraintLayout) rootView;

            id = R.id.et_wifi_name;
            EditText etWifiName = rootView.findViewById(id);
            if (etWifiName == null) {
                break missingId;
            }

            id = R.id.et_wifi_psw;
            EditText etWifiPsw = rootView.findViewById(id);
            if (etWifiPsw == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.iv_step2_set_wifi;
            ImageView ivStep2SetWifi = rootView.findViewById(id);
            if (ivStep2SetWifi == null) {
                break missingId;
            }

            id = R.id.iv_wifi_name;
            ImageView ivWifiName = rootView.findViewById(id);
            if (ivWifiName == null) {
                break missingId;
            }

            id = R.id.iv_wifi_name_more;
            ImageView ivWifiNameMore = rootView.findViewById(id);
            if (ivWifiNameMore == null) {
                break missingId;
            }

            id = R.id.iv_wifi_psw;
            ImageView ivWifiPsw = rootView.findViewById(id);
            if (ivWifiPsw == null) {
                break missingId;
            }

            id = R.id.iv_wifi_psw_more;
            ImageView ivWifiPswMore = rootView.findViewById(id);
            if (ivWifiPswMore == null) {
                break missingId;
            }

            id = R.id.tv_step1;
            TextView tvStep1 = rootView.findViewById(id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step2;
            TextView tvStep2 = rootView.findViewById(id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_step2_choose_wifi_title;
            TextView tvStep2ChooseWifiTitle = rootView.findViewById(id);
            if (tvStep2ChooseWifiTitle == null) {
                break missingId;
            }

            id = R.id.tv_step2_set_wifi_tips;
            TextView tvStep2SetWifiTips = rootView.findViewById(id);
            if (tvStep2SetWifiTips == null) {
                break missingId;
            }

            id = R.id.tv_step2_set_wifi_title;
            TextView tvStep2SetWifiTitle = rootView.findViewById(id);
            if (tvStep2SetWifiTitle == null) {
                break missingId;
            }

            id = R.id.tv_step3;
            TextView tvStep3 = rootView.findViewById(id);
            if (tvStep3 == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as cslStep2; both are the same
            // object.
            return new LayoutAddDeviceStep2Binding((ConstraintLayout) rootView, btStep2Next,
                    cslSetp2WifiName, cslSetp2WifiPsw, cslStep2, etWifiName, etWifiPsw, imageView6,
                    imageView7, ivStep2SetWifi, ivWifiName, ivWifiNameMore, ivWifiPsw,
                    ivWifiPswMore, tvStep1, tvStep2, tvStep2ChooseWifiTitle, tvStep2SetWifiTips,
                    tvStep2SetWifiTitle, tvStep3);
        }
        // Runs only on the failure path and turns the numeric id into its full resource name, in
        // the package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so a caller never receives a partly filled
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
