/*
 * Binds the views of the act_hasil_detail layout into one object of typed, final references, so
 * callers reach each view through a field instead of looking it up by id. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up every required child in a fixed order
 * and calls the private constructor only when all of them are found. If any view is missing, bind
 * throws and names the first absent id, so it never returns a half-filled binding. The included
 * no-data layout is exposed as its own nested binding rather than as a raw view.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.R;

/**
 * Instances do not change after construction: every view reference is final and is assigned once
 * by the private constructor, which only bind calls.
 */
public final class ActHasilDetailBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, typed as ConstraintLayout because bind casts the root it
     * receives to that class; it stays private and is reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout branchDetail;

    @NonNull
    public final Button btnConsultation;

    @NonNull
    public final Button btnDownloadPDF;

    @NonNull
    public final Button btnFlipBook;

    @NonNull
    public final CardView cvDetailCart;

    @NonNull
    public final ProgressBar detailProgressBar;

    @NonNull
    public final ImageView imageView2;

    /**
     * Holds the nested binding built from the included no-data view, so its child views are
     * reached through this object rather than by another lookup.
     */
    @NonNull
    public final LayoutNodataBinding layoutNoData;

    @NonNull
    public final LinearLayout listResult;

    @NonNull
    public final NestedScrollView nsvDetail;

    @NonNull
    public final RecyclerView rvDetailVisitation;

    @NonNull
    public final RecyclerView rvResult;

    @NonNull
    public final ShimmerFrameLayout shimmerResult;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddressDetailHasil;

    @NonNull
    public final TextView tvCabangDetailHasil;

    @NonNull
    public final TextView tvDateDetailHasil;

    @NonNull
    public final TextView tvDoctorDetailHasil;

    @NonNull
    public final TextView tvGenderDetailHasil;

    @NonNull
    public final TextView tvLabNumberDetailHasil;

    @NonNull
    public final TextView tvNameDetailHasil;

    @NonNull
    public final TextView tvPengirimDetailHasil;

    @NonNull
    public final TextView tvPerujukDetailHasil;

    @NonNull
    public final TextView tvRmDetailHasil;

    @NonNull
    public final TextView tvSenderDetailHasil;

    @NonNull
    public final TextView tvSettingsToolbar;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Receives each view already found by bind, in the same order as the new call there; bind
     * checks every argument before this runs, so no field ends up null.
     */
    private ActHasilDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout branchDetail, @NonNull Button btnConsultation,
            @NonNull Button btnDownloadPDF, @NonNull Button btnFlipBook,
            @NonNull CardView cvDetailCart, @NonNull ProgressBar detailProgressBar,
            @NonNull ImageView imageView2, @NonNull LayoutNodataBinding layoutNoData,
            @NonNull LinearLayout listResult, @NonNull NestedScrollView nsvDetail,
            @NonNull RecyclerView rvDetailVisitation, @NonNull RecyclerView rvResult,
            @NonNull ShimmerFrameLayout shimmerResult, @NonNull TextView textView2,
            @NonNull Toolbar toolbar, @NonNull TextView tvAddressDetailHasil,
            @NonNull TextView tvCabangDetailHasil, @NonNull TextView tvDateDetailHasil,
            @NonNull TextView tvDoctorDetailHasil, @NonNull TextView tvGenderDetailHasil,
            @NonNull TextView tvLabNumberDetailHasil, @NonNull TextView tvNameDetailHasil,
            @NonNull TextView tvPengirimDetailHasil, @NonNull TextView tvPerujukDetailHasil,
            @NonNull TextView tvRmDetailHasil, @NonNull TextView tvSenderDetailHasil,
            @NonNull TextView tvSettingsToolbar, @NonNull View view) {
        this.rootView = rootView;
        this.branchDetail = branchDetail;
        this.btnConsultation = btnConsultation;
        this.btnDownloadPDF = btnDownloadPDF;
        this.btnFlipBook = btnFlipBook;
        this.cvDetailCart = cvDetailCart;
        this.detailProgressBar = detailProgressBar;
        this.imageView2 = imageView2;
        this.layoutNoData = layoutNoData;
        this.listResult = listResult;
        this.nsvDetail = nsvDetail;
        this.rvDetailVisitation = rvDetailVisitation;
        this.rvResult = rvResult;
        this.shimmerResult = shimmerResult;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.tvAddressDetailHasil = tvAddressDetailHasil;
        this.tvCabangDetailHasil = tvCabangDetailHasil;
        this.tvDateDetailHasil = tvDateDetailHasil;
        this.tvDoctorDetailHasil = tvDoctorDetailHasil;
        this.tvGenderDetailHasil = tvGenderDetailHasil;
        this.tvLabNumberDetailHasil = tvLabNumberDetailHasil;
        this.tvNameDetailHasil = tvNameDetailHasil;
        this.tvPengirimDetailHasil = tvPengirimDetailHasil;
        this.tvPerujukDetailHasil = tvPerujukDetailHasil;
        this.tvRmDetailHasil = tvRmDetailHasil;
        this.tvSenderDetailHasil = tvSenderDetailHasil;
        this.tvSettingsToolbar = tvSettingsToolbar;
        this.view = view;
    }

    /**
     * Satisfies ViewBinding, so generic code can reach the root without knowing this concrete
     * class; it returns the same instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached to nothing and gets no layout parameters
     * from a container; the caller must place it in a hierarchy.
     */
    @NonNull
    public static ActHasilDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActHasilDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters that
        // suit parent, while the explicit addView below does the attaching, so the root is
        // attached at most once.
        View root = inflater.inflate(R.layout.act_hasil_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception comes only after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy holds all the required ids. The root must be a
     * ConstraintLayout or the cast in the return throws ClassCastException. A view of the wrong
     * class under a matching id fails the same way when it is assigned to its typed local.
     */
    @NonNull
    public static ActHasilDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the first missing view.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the failing resource,
        // and full success returns from inside, so the code after the block runs only on a
        // failure.
        missingId: {
            id = R.id.branchDetail;
            // findChildViewById returns null when no view with this id is found under rootView,
            // which is the case the null check catches.
            LinearLayout branchDetail = ViewBindings.findChildViewById(rootView, id);
            if (branchDetail == null) {
                break missingId;
            }

            id = R.id.btnConsultation;
            Button btnConsultation = ViewBindings.findChildViewById(rootView, id);
            if (btnConsultation == null) {
                break missingId;
            }

            id = R.id.btnDownloadPDF;
            Button btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadPDF == null) {
                break missingId;
            }

            id = R.id.btnFlipBook;
            Button btnFlipBook = ViewBindings.findChildViewById(rootView, id);
            if (btnFlipBook == null) {
                break missingId;
            }

            id = R.id.cvDetailCart;
            CardView cvDetailCart = ViewBindings.findChildViewById(rootView, id);
            if (cvDetailCart == null) {
                break missingId;
            }

            id = R.id.detailProgressBar;
            ProgressBar detailProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (detailProgressBar == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.layoutNoData;
            // Fetched as a plain View because it is wrapped by LayoutNodataBinding.bind below
            // instead of being stored directly.
            View layoutNoData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoData == null) {
                break missingId;
            }
            // Calling the nested bind at this point in the sequence means it runs before
            // listResult and the remaining views are checked.
            LayoutNodataBinding binding_layoutNoData = LayoutNodataBinding.bind(layoutNoData);

            id = R.id.listResult;
            LinearLayout listResult = ViewBindings.findChildViewById(rootView, id);
            if (listResult == null) {
                break missingId;
            }

            id = R.id.nsvDetail;
            NestedScrollView nsvDetail = ViewBindings.findChildViewById(rootView, id);
            if (nsvDetail == null) {
                break missingId;
            }

            id = R.id.rvDetailVisitation;
            RecyclerView rvDetailVisitation = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailVisitation == null) {
                break missingId;
            }

            id = R.id.rvResult;
            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            id = R.id.shimmerResult;
            ShimmerFrameLayout shimmerResult = ViewBindings.findChildViewById(rootView, id);
            if (shimmerResult == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAddressDetailHasil;
            TextView tvAddressDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvCabangDetailHasil;
            TextView tvCabangDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvCabangDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvDateDetailHasil;
            TextView tvDateDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvDoctorDetailHasil;
            TextView tvDoctorDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvGenderDetailHasil;
            TextView tvGenderDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvLabNumberDetailHasil;
            TextView tvLabNumberDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvLabNumberDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvNameDetailHasil;
            TextView tvNameDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvPengirimDetailHasil;
            TextView tvPengirimDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvPengirimDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvPerujukDetailHasil;
            TextView tvPerujukDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvPerujukDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvRmDetailHasil;
            TextView tvRmDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvRmDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvSenderDetailHasil;
            TextView tvSenderDetailHasil = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderDetailHasil == null) {
                break missingId;
            }

            id = R.id.tvSettingsToolbar;
            TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsToolbar == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has succeeded, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-view error.
            return new ActHasilDetailBinding((ConstraintLayout) rootView, branchDetail,
                    btnConsultation, btnDownloadPDF, btnFlipBook, cvDetailCart,
                    detailProgressBar, imageView2, binding_layoutNoData, listResult,
                    nsvDetail, rvDetailVisitation, rvResult, shimmerResult, textView2,
                    toolbar, tvAddressDetailHasil, tvCabangDetailHasil, tvDateDetailHasil,
                    tvDoctorDetailHasil, tvGenderDetailHasil, tvLabNumberDetailHasil,
                    tvNameDetailHasil, tvPengirimDetailHasil, tvPerujukDetailHasil,
                    tvRmDetailHasil, tvSenderDetailHasil, tvSettingsToolbar, view);
        }
        // Reached only through a break, so id is the first missing one. For example, if only
        // btnFlipBook is absent, the lookups stop there and cvDetailCart and the later views are
        // never searched. getResourceName then turns that id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no try block; the message
        // is the fixed prefix joined with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
