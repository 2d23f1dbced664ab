/*
 * Binds the views of the vest_fragment_new_me layout to typed, final fields, so callers reach its
 * header, counters, menu rows, banner and lists without doing their own lookups. Both inflate
 * overloads inflate the layout and then hand the result to bind. bind searches the inflated tree
 * for each required id in a fixed order. It either builds the binding or throws an exception
 * naming the first id it could not find. The private constructor only stores the references, so
 * every instance comes out of bind with all fields non-null and the root cast to NestedScrollView.
 */
package com.pelsalio.moyuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.view.CirImageView;
import com.to.aboomy.pager2banner.Banner;

/**
 * VestFragmentNewMeBinding：布局 vest_fragment_new_me 的 View Binding
 */
public final class VestFragmentNewMeBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it is given to this type, so binding a root
     * that is not a NestedScrollView fails with a ClassCastException, and only after all child
     * lookups have succeeded.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Third-party pager banner found under R.id.banner. It is the first id checked in bind, so a
     * layout lacking it reports banner no matter what else is also absent.
     */
    @NonNull
    public final Banner banner;

    /**
     * Custom image view from the app's own view package, bound under R.id.iv_head. bind requires
     * the view at that id to be a CirImageView.
     */
    @NonNull
    public final CirImageView ivHead;

    @NonNull
    public final ImageView ivreal;

    @NonNull
    public final LinearLayout llAttention;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llGfriend;

    @NonNull
    public final LinearLayout llHelp;

    @NonNull
    public final LinearLayout llNormal;

    @NonNull
    public final LinearLayout llRecommendedScore;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llVisitor;

    @NonNull
    public final LinearLayout llWomanGuide;

    @NonNull
    public final LinearLayout llWomanGuideBigGift;

    @NonNull
    public final LinearLayout llauthcenter;

    @NonNull
    public final LinearLayout llfacesetting;

    @NonNull
    public final LinearLayout llpaysetting;

    /**
     * ShapeLinearLayout from the shape library rather than a plain LinearLayout. The view at
     * R.id.mineCopyIdLin must be of this class for bind to succeed.
     */
    @NonNull
    public final ShapeLinearLayout mineCopyIdLin;

    @NonNull
    public final LinearLayout mineFlowerLin;

    @NonNull
    public final TextView mineFriendTvContent;

    @NonNull
    public final ShapeRelativeLayout mineHeadRel;

    @NonNull
    public final TextView mineMoney;

    @NonNull
    public final TextView mineMontyNum;

    /**
     * The binding sets neither an adapter nor a layout manager on this list or on rvWomanGuide; it
     * only exposes the references.
     */
    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final RecyclerView rvWomanGuide;

    /**
     * SuperTextView from a third-party library, not a framework TextView. Its extra API is
     * available here without a cast.
     */
    @NonNull
    public final SuperTextView stvgopay;

    /**
     * Despite its tv prefix, this is a ShapeConstraintLayout container and not a TextView, so
     * TextView methods such as setText are not available on it.
     */
    @NonNull
    public final ShapeConstraintLayout tvAccount;

    @NonNull
    public final TextView tvAttentionNum;

    /**
     * A RelativeLayout container despite the tv prefix. It holds children rather than text.
     */
    @NonNull
    public final RelativeLayout tvChatAccost;

    /**
     * An ImageView despite the tv prefix, so it takes drawables, not text.
     */
    @NonNull
    public final ImageView tvEdit;

    @NonNull
    public final TextView tvFansNum;

    /**
     * A LinearLayout container, not a TextView, despite its prefix.
     */
    @NonNull
    public final LinearLayout tvFuli;

    @NonNull
    public final TextView tvId;

    /**
     * Another ShapeConstraintLayout container under a tv name. It is bound from R.id.tv_inivite
     * exactly as spelled there.
     */
    @NonNull
    public final ShapeConstraintLayout tvInivite;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvVisitorNum;

    @NonNull
    public final TextView tvgoodfriends;

    /**
     * A LinearLayout container, not a TextView.
     */
    @NonNull
    public final LinearLayout tvqsn;

    /**
     * Typed only as View, so without a cast only base View operations apply, such as visibility or
     * background.
     */
    @NonNull
    public final View viewline;

    private VestFragmentNewMeBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
                                     @NonNull CirImageView ivHead, @NonNull ImageView ivreal,
                                     @NonNull LinearLayout llAttention, @NonNull LinearLayout llFans,
                                     @NonNull LinearLayout llGfriend, @NonNull LinearLayout llHelp,
                                     @NonNull LinearLayout llNormal, @NonNull LinearLayout llRecommendedScore,
                                     @NonNull LinearLayout llSetting, @NonNull LinearLayout llVisitor,
                                     @NonNull LinearLayout llWomanGuide,
                                     @NonNull LinearLayout llWomanGuideBigGift,
                                     @NonNull LinearLayout llauthcenter,
                                     @NonNull LinearLayout llfacesetting,
                                     @NonNull LinearLayout llpaysetting,
                                     @NonNull ShapeLinearLayout mineCopyIdLin,
                                     @NonNull LinearLayout mineFlowerLin,
                                     @NonNull TextView mineFriendTvContent,
                                     @NonNull ShapeRelativeLayout mineHeadRel,
                                     @NonNull TextView mineMoney,
                                     @NonNull TextView mineMontyNum,
                                     @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvWomanGuide,
                                     @NonNull SuperTextView stvgopay, @NonNull ShapeConstraintLayout tvAccount,
                                     @NonNull TextView tvAttentionNum, @NonNull RelativeLayout tvChatAccost,
                                     @NonNull ImageView tvEdit, @NonNull TextView tvFansNum,
                                     @NonNull LinearLayout tvFuli,
                                     @NonNull TextView tvId, @NonNull ShapeConstraintLayout tvInivite,
                                     @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvVisitorNum,
                                     @NonNull TextView tvgoodfriends, @NonNull LinearLayout tvqsn,
                                     @NonNull View viewline) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivHead = ivHead;
        this.ivreal = ivreal;
        this.llAttention = llAttention;
        this.llFans = llFans;
        this.llGfriend = llGfriend;
        this.llHelp = llHelp;
        this.llNormal = llNormal;
        this.llRecommendedScore = llRecommendedScore;
        this.llSetting = llSetting;
        this.llVisitor = llVisitor;
        this.llWomanGuide = llWomanGuide;
        this.llWomanGuideBigGift = llWomanGuideBigGift;
        this.llauthcenter = llauthcenter;
        this.llfacesetting = llfacesetting;
        this.llpaysetting = llpaysetting;
        this.mineCopyIdLin = mineCopyIdLin;
        this.mineFlowerLin = mineFlowerLin;
        this.mineFriendTvContent = mineFriendTvContent;
        this.mineHeadRel = mineHeadRel;
        this.mineMoney = mineMoney;
        this.mineMontyNum = mineMontyNum;
        this.rvBottom = rvBottom;
        this.rvWomanGuide = rvWomanGuide;
        this.stvgopay = stvgopay;
        this.tvAccount = tvAccount;
        this.tvAttentionNum = tvAttentionNum;
        this.tvChatAccost = tvChatAccost;
        this.tvEdit = tvEdit;
        this.tvFansNum = tvFansNum;
        this.tvFuli = tvFuli;
        this.tvId = tvId;
        this.tvInivite = tvInivite;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvVisitorNum = tvVisitorNum;
        this.tvgoodfriends = tvgoodfriends;
        this.tvqsn = tvqsn;
        this.viewline = viewline;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView instance on every call, narrowed from View so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. LayoutInflater therefore does not turn the root's layout_* XML
        // attributes into LayoutParams, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VestFragmentNewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passes parent only so LayoutInflater can build matching LayoutParams from the root's XML
        // attributes, always with attachToRoot false. Inflating with true would return the parent
        // instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.vest_fragment_new_me, parent, false);
        // Attaching is done by hand after inflation. Callers must pass a non-null parent whenever
        // attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts a root from any source, for example a view already inflated elsewhere. Lookups go
     * through ViewBindings.findChildViewById, which searches rootView's descendants, so the root's
     * own id is never matched.
     */
    @NonNull
    public static VestFragmentNewMeBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one leaves the block and is reported by id.
        int id;
        // Each failed check breaks out of this labeled block, skipping the return. id keeps the
        // value of the failed lookup, so the code after the block knows which view was missing.
        // For example, if banner, iv_head and ivreal are present but ll_attention is not, id
        // equals R.id.ll_attention at the break and no later id is checked.
        missingId: {
            // id is assigned to a variable before each lookup, rather than passed inline, so that
            // its value survives the break.
            id = R.id.banner;
            // The result type is inferred from the local variable. If the view under this id is of
            // another class, the generic cast fails with a ClassCastException instead of returning
            // null.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CirImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivreal;
            ImageView ivreal = ViewBindings.findChildViewById(rootView, id);
            if (ivreal == null) {
                break missingId;
            }

            id = R.id.ll_attention;
            LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
            if (llAttention == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_gfriend;
            LinearLayout llGfriend = ViewBindings.findChildViewById(rootView, id);
            if (llGfriend == null) {
                break missingId;
            }

            id = R.id.ll_help;
            LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
            if (llHelp == null) {
                break missingId;
            }

            id = R.id.ll_normal;
            LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
            if (llNormal == null) {
                break missingId;
            }

            // This resource id is camelCase, unlike the snake_case ids around it. Each lookup must
            // use the id exactly as declared in the layout XML.
            id = R.id.llRecommendedScore;
            LinearLayout llRecommendedScore = ViewBindings.findChildViewById(rootView, id);
            if (llRecommendedScore == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_visitor;
            LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
            if (llVisitor == null) {
                break missingId;
            }

            id = R.id.ll_woman_guide;
            LinearLayout llWomanGuide = ViewBindings.findChildViewById(rootView, id);
            if (llWomanGuide == null) {
                break missingId;
            }

            id = R.id.ll_woman_guide_big_gift;
            LinearLayout llWomanGuideBigGift = ViewBindings.findChildViewById(rootView, id);
            if (llWomanGuideBigGift == null) {
                break missingId;
            }

            id = R.id.llauthcenter;
            LinearLayout llauthcenter = ViewBindings.findChildViewById(rootView, id);
            if (llauthcenter == null) {
                break missingId;
            }

            id = R.id.llfacesetting;
            LinearLayout llfacesetting = ViewBindings.findChildViewById(rootView, id);
            if (llfacesetting == null) {
                break missingId;
            }

            id = R.id.llpaysetting;
            LinearLayout llpaysetting = ViewBindings.findChildViewById(rootView, id);
            if (llpaysetting == null) {
                break missingId;
            }

            id = R.id.mineCopyIdLin;
            ShapeLinearLayout mineCopyIdLin = ViewBindings.findChildViewById(rootView, id);
            if (mineCopyIdLin == null) {
                break missingId;
            }

            id = R.id.mineFlowerLin;
            LinearLayout mineFlowerLin = ViewBindings.findChildViewById(rootView, id);
            if (mineFlowerLin == null) {
                break missingId;
            }

            id = R.id.mineFriendTvContent;
            TextView mineFriendTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mineFriendTvContent == null) {
                break missingId;
            }

            id = R.id.mineHeadRel;
            ShapeRelativeLayout mineHeadRel = ViewBindings.findChildViewById(rootView, id);
            if (mineHeadRel == null) {
                break missingId;
            }

            id = R.id.mineMoney;
            TextView mineMoney = ViewBindings.findChildViewById(rootView, id);
            if (mineMoney == null) {
                break missingId;
            }

            id = R.id.mineMontyNum;
            TextView mineMontyNum = ViewBindings.findChildViewById(rootView, id);
            if (mineMontyNum == null) {
                break missingId;
            }

            id = R.id.rv_bottom;
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            id = R.id.rv_woman_guide;
            RecyclerView rvWomanGuide = ViewBindings.findChildViewById(rootView, id);
            if (rvWomanGuide == null) {
                break missingId;
            }

            id = R.id.stvgopay;
            SuperTextView stvgopay = ViewBindings.findChildViewById(rootView, id);
            if (stvgopay == null) {
                break missingId;
            }

            id = R.id.tv_account;
            ShapeConstraintLayout tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_attention_num;
            TextView tvAttentionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionNum == null) {
                break missingId;
            }

            id = R.id.tv_chat_accost;
            RelativeLayout tvChatAccost = ViewBindings.findChildViewById(rootView, id);
            if (tvChatAccost == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_fans_num;
            TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tv_fuli;
            LinearLayout tvFuli = ViewBindings.findChildViewById(rootView, id);
            if (tvFuli == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_inivite;
            ShapeConstraintLayout tvInivite = ViewBindings.findChildViewById(rootView, id);
            if (tvInivite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_visitor_num;
            TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNum == null) {
                break missingId;
            }

            id = R.id.tvgoodfriends;
            TextView tvgoodfriends = ViewBindings.findChildViewById(rootView, id);
            if (tvgoodfriends == null) {
                break missingId;
            }

            id = R.id.tvqsn;
            LinearLayout tvqsn = ViewBindings.findChildViewById(rootView, id);
            if (tvqsn == null) {
                break missingId;
            }

            id = R.id.viewline;
            View viewline = ViewBindings.findChildViewById(rootView, id);
            if (viewline == null) {
                break missingId;
            }

            // Reached only when all 39 lookups returned a view. Arguments must stay in constructor
            // parameter order. Many share the LinearLayout or TextView type, so swapping two of
            // those would still compile but bind the wrong views.
            return new VestFragmentNewMeBinding((NestedScrollView) rootView, banner, ivHead, ivreal,
                    llAttention, llFans, llGfriend, llHelp, llNormal, llRecommendedScore, llSetting, llVisitor,
                    llWomanGuide, llWomanGuideBigGift, llauthcenter, llfacesetting, llpaysetting, mineCopyIdLin,
                    mineFlowerLin, mineFriendTvContent, mineHeadRel, mineMoney, mineMontyNum, rvBottom, rvWomanGuide,
                    stvgopay, tvAccount, tvAttentionNum, tvChatAccost, tvEdit, tvFansNum, tvFuli,
                    tvId, tvInivite, tvName, tvSex, tvVisitorNum, tvgoodfriends, tvqsn, viewline);
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form. For
        // example, the name ends in id/ll_fans when that view is absent, so the message points at
        // the XML id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that catches only other exception types
        // will not intercept a layout mismatch. It surfaces at the moment bind is called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
