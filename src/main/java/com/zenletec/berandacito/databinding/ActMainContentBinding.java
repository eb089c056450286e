/*
 * Wraps the act_main_content layout in one object that exposes its CoordinatorLayout root and 75
 * required descendant views as typed fields. A caller either inflates the layout through one of
 * the two inflate overloads, both of which finish in bind, or hands an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and builds the object only
 * when every lookup succeeds. If a lookup fails, bind throws instead, so a caller never holds a
 * partly filled binding.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zenletec.berandacito.R;

/**
 * Instances can only come from bind, because the constructor is private. The fields are public and
 * final, so callers read views straight off the instance and cannot swap them for others.
 */
public final class ActMainContentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. bind casts the View it receives to this
   * type, so a root of any other class fails with a ClassCastException, but only after all child
   * lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the first view bind looks up. If rootView has no children, or is not a ViewGroup at
   * all, this lookup fails first and its id is the one reported.
   */
  @NonNull
  public final AppBarLayout appBarLayoutHistory;

  @NonNull
  public final LinearLayout bcabang;

  @NonNull
  public final LinearLayout bcekhasil;

  @NonNull
  public final LinearLayout bcms;

  @NonNull
  public final LinearLayout bcvc;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final LinearLayout bpanel;

  @NonNull
  public final LinearLayout bpemeriksaan;

  @NonNull
  public final LinearLayout brujukan;

  @NonNull
  public final Button btnBooking;

  @NonNull
  public final Button btnChatbot;

  @NonNull
  public final Button btnForceUpdate;

  @NonNull
  public final Button btnHeadset;

  @NonNull
  public final Button btnInbox;

  /**
   * Typed ImageView despite the btn prefix, both here and at its lookup in bind. Callers therefore
   * get View and ImageView methods only, with no TextView methods such as setText.
   */
  @NonNull
  public final ImageView btnTreatmentItem;

  @NonNull
  public final LinearLayout bvoucher;

  /**
   * Typed ShimmerFrameLayout, not ProgressBar, so ProgressBar methods such as setProgress are not
   * available on it; the same holds for mainProgressBar.
   */
  @NonNull
  public final ShimmerFrameLayout cardProgressBar;

  @NonNull
  public final CardView cvActivated;

  @NonNull
  public final CardView cvAvatarBranch;

  @NonNull
  public final CardView cvFloatingHistory;

  @NonNull
  public final CardView cvHealthScreening;

  @NonNull
  public final CardView cvNearestBranch;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LinearLayout floatingHistory;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAvatarBranch;

  @NonNull
  public final ImageView ivAvatarBranch2;

  @NonNull
  public final LinearLayout layoutForceUpdate;

  @NonNull
  public final ConstraintLayout layoutLocationActive;

  @NonNull
  public final ConstraintLayout layoutLocationInactive;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ShimmerFrameLayout mainProgressBar;

  @NonNull
  public final LinearLayout mainSection;

  @NonNull
  public final LinearLayout mainhelp;

  @NonNull
  public final LinearLayout mainhistory;

  @NonNull
  public final LinearLayout mainhome;

  @NonNull
  public final LinearLayout mainprofile;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * This class only finds the RecyclerView and sets no adapter on it, so the caller must supply
   * one before any items appear; the same applies to rvUpdate.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final LinearLayout rowUpdate;

  @NonNull
  public final RecyclerView rvUpdate;

  /**
   * A plain View, so only View-level properties such as visibility, background or elevation are
   * reachable without a cast; view and view6 are the same.
   */
  @NonNull
  public final View shadowFloatingHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerPanel;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivatedText;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchTime;

  @NonNull
  public final TextView tvDescBottom;

  @NonNull
  public final TextView tvDetailNews;

  @NonNull
  public final TextView tvDetailPanel;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvMemberDetail;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvNameHeader;

  /**
   * Typed Button even though its tv prefix matches the TextView fields. Because Button extends
   * TextView, text methods still work on it.
   */
  @NonNull
  public final Button tvNotif;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final TextView tvScreeningDesc;

  @NonNull
  public final TextView tvStatusMember;

  @NonNull
  public final TextView tvTitleNearestBranch;

  @NonNull
  public final TextView tvTypeBottom;

  @NonNull
  public final View view;

  @NonNull
  public final View view6;

  /**
   * No adapter is attached here. tabLayout and dotsLayout are separate fields, so any linking
   * between the pager, the tabs and the dots is left to the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActMainContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHistory, @NonNull LinearLayout bcabang,
      @NonNull LinearLayout bcekhasil, @NonNull LinearLayout bcms, @NonNull LinearLayout bcvc,
      @NonNull BottomAppBar bottomAppBar, @NonNull LinearLayout bpanel,
      @NonNull LinearLayout bpemeriksaan, @NonNull LinearLayout brujukan, @NonNull Button btnBooking,
      @NonNull Button btnChatbot, @NonNull Button btnForceUpdate, @NonNull Button btnHeadset,
      @NonNull Button btnInbox, @NonNull ImageView btnTreatmentItem, @NonNull LinearLayout bvoucher,
      @NonNull ShimmerFrameLayout cardProgressBar, @NonNull CardView cvActivated,
      @NonNull CardView cvAvatarBranch, @NonNull CardView cvFloatingHistory,
      @NonNull CardView cvHealthScreening, @NonNull CardView cvNearestBranch,
      @NonNull LinearLayout dotsLayout, @NonNull LinearLayout floatingHistory,
      @NonNull ConstraintLayout headerContent, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView ivAvatarBranch,
      @NonNull ImageView ivAvatarBranch2, @NonNull LinearLayout layoutForceUpdate,
      @NonNull ConstraintLayout layoutLocationActive,
      @NonNull ConstraintLayout layoutLocationInactive, @NonNull CoordinatorLayout layoutMain,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout mainLinearLayout,
      @NonNull ShimmerFrameLayout mainProgressBar, @NonNull LinearLayout mainSection,
      @NonNull LinearLayout mainhelp, @NonNull LinearLayout mainhistory,
      @NonNull LinearLayout mainhome, @NonNull LinearLayout mainprofile,
      @NonNull BottomNavigationView navigation, @NonNull NestedScrollView nsvMain,
      @NonNull RecyclerView recyclerView1, @NonNull LinearLayout rowUpdate,
      @NonNull RecyclerView rvUpdate, @NonNull View shadowFloatingHistory,
      @NonNull ShimmerFrameLayout shimmerBanner, @NonNull ShimmerFrameLayout shimmerPanel,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshMain, @NonNull TabLayout tabLayout,
      @NonNull TextView tvActivatedText, @NonNull TextView tvBlockDesc,
      @NonNull TextView tvBlockTitle, @NonNull TextView tvBranchAddress,
      @NonNull TextView tvBranchName, @NonNull TextView tvBranchTime,
      @NonNull TextView tvDescBottom, @NonNull TextView tvDetailNews,
      @NonNull TextView tvDetailPanel, @NonNull TextView tvHello,
      @NonNull TextView tvMemberDetail, @NonNull TextView tvMembership,
      @NonNull TextView tvNameHeader, @NonNull Button tvNotif, @NonNull TextView tvScreening,
      @NonNull TextView tvScreeningDesc, @NonNull TextView tvStatusMember,
      @NonNull TextView tvTitleNearestBranch, @NonNull TextView tvTypeBottom, @NonNull View view,
      @NonNull View view6, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayoutHistory = appBarLayoutHistory;
    this.bcabang = bcabang;
    this.bcekhasil = bcekhasil;
    this.bcms = bcms;
    this.bcvc = bcvc;
    this.bottomAppBar = bottomAppBar;
    this.bpanel = bpanel;
    this.bpemeriksaan = bpemeriksaan;
    this.brujukan = brujukan;
    this.btnBooking = btnBooking;
    this.btnChatbot = btnChatbot;
    this.btnForceUpdate = btnForceUpdate;
    this.btnHeadset = btnHeadset;
    this.btnInbox = btnInbox;
    this.btnTreatmentItem = btnTreatmentItem;
    this.bvoucher = bvoucher;
    this.cardProgressBar = cardProgressBar;
    this.cvActivated = cvActivated;
    this.cvAvatarBranch = cvAvatarBranch;
    this.cvFloatingHistory = cvFloatingHistory;
    this.cvHealthScreening = cvHealthScreening;
    this.cvNearestBranch = cvNearestBranch;
    this.dotsLayout = dotsLayout;
    this.floatingHistory = floatingHistory;
    this.headerContent = headerContent;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivAvatarBranch = ivAvatarBranch;
    this.ivAvatarBranch2 = ivAvatarBranch2;
    this.layoutForceUpdate = layoutForceUpdate;
    this.layoutLocationActive = layoutLocationActive;
    this.layoutLocationInactive = layoutLocationInactive;
    this.layoutMain = layoutMain;
    this.linearLayout2 = linearLayout2;
    this.mainLinearLayout = mainLinearLayout;
    this.mainProgressBar = mainProgressBar;
    this.mainSection = mainSection;
    this.mainhelp = mainhelp;
    this.mainhistory = mainhistory;
    this.mainhome = mainhome;
    this.mainprofile = mainprofile;
    this.navigation = navigation;
    this.nsvMain = nsvMain;
    this.recyclerView1 = recyclerView1;
    this.rowUpdate = rowUpdate;
    this.rvUpdate = rvUpdate;
    this.shadowFloatingHistory = shadowFloatingHistory;
    this.shimmerBanner = shimmerBanner;
    this.shimmerPanel = shimmerPanel;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshMain = swipeRefreshMain;
    this.tabLayout = tabLayout;
    this.tvActivatedText = tvActivatedText;
    this.tvBlockDesc = tvBlockDesc;
    this.tvBlockTitle = tvBlockTitle;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchName = tvBranchName;
    this.tvBranchTime = tvBranchTime;
    this.tvDescBottom = tvDescBottom;
    this.tvDetailNews = tvDetailNews;
    this.tvDetailPanel = tvDetailPanel;
    this.tvHello = tvHello;
    this.tvMemberDetail = tvMemberDetail;
    this.tvMembership = tvMembership;
    this.tvNameHeader = tvNameHeader;
    this.tvNotif = tvNotif;
    this.tvScreening = tvScreening;
    this.tvScreeningDesc = tvScreeningDesc;
    this.tvStatusMember = tvStatusMember;
    this.tvTitleNearestBranch = tvTitleNearestBranch;
    this.tvTypeBottom = tvTypeBottom;
    this.view = view;
    this.view6 = view6;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type from View to CoordinatorLayout, which Java allows for an override.
   * Callers therefore get CoordinatorLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no parent
   * from which to build layout params, so the root's own layout_width and layout_height attributes
   * take no effect until the caller adds it somewhere.
   */
  @NonNull
  public static ActMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the call to parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the inflated root itself. Passing
    // attachToParent through would make it return parent, and bind would then search the parent
    // and cast it. parent is still passed so that layout params for the new root are generated
    // from it.
    View root = inflater.inflate(R.layout.act_main_content, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the binding that is returned still wraps the
      // inflated root and not parent.
      parent.addView(root);
    }
    // Every lookup runs now, so a missing or mistyped child fails at inflation time rather than at
    // the first use of its field.
    return bind(root);
  }

  /**
   * Takes any View. A root that is not a ViewGroup fails at the first lookup, because
   * ViewBindings.findChildViewById searches only the children of a ViewGroup and returns null
   * otherwise.
   */
  @NonNull
  public static ActMainContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break missingId jumps to the code after this block with the failed id still held in id;
    // only the return at the block's end leaves with a binding. The label has the same name as the
    // String declared after the block, which Java allows because labels live in their own
    // namespace.
    missingId: {
      // id is set before each lookup so that, on a break, it already holds the view that was not
      // found. For example, if appBarLayoutHistory and bcabang exist but bcekhasil does not, id
      // holds the bcekhasil id at the break and the exception names bcekhasil. If several views
      // are missing, only the earliest in this order is reported.
      id = R.id.appBarLayoutHistory;
      // The generic return type is inferred from the local's declared type, with a cast inserted
      // at the assignment. A view that has this id but belongs to another class therefore throws a
      // ClassCastException here and is not reported as missing.
      AppBarLayout appBarLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHistory == null) {
        break missingId;
      }

      id = R.id.bcabang;
      LinearLayout bcabang = ViewBindings.findChildViewById(rootView, id);
      if (bcabang == null) {
        break missingId;
      }

      id = R.id.bcekhasil;
      LinearLayout bcekhasil = ViewBindings.findChildViewById(rootView, id);
      if (bcekhasil == null) {
        break missingId;
      }

      id = R.id.bcms;
      LinearLayout bcms = ViewBindings.findChildViewById(rootView, id);
      if (bcms == null) {
        break missingId;
      }

      id = R.id.bcvc;
      LinearLayout bcvc = ViewBindings.findChildViewById(rootView, id);
      if (bcvc == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bpanel;
      LinearLayout bpanel = ViewBindings.findChildViewById(rootView, id);
      if (bpanel == null) {
        break missingId;
      }

      id = R.id.bpemeriksaan;
      LinearLayout bpemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (bpemeriksaan == null) {
        break missingId;
      }

      id = R.id.brujukan;
      LinearLayout brujukan = ViewBindings.findChildViewById(rootView, id);
      if (brujukan == null) {
        break missingId;
      }

      id = R.id.btnBooking;
      Button btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btnChatbot;
      Button btnChatbot = ViewBindings.findChildViewById(rootView, id);
      if (btnChatbot == null) {
        break missingId;
      }

      id = R.id.btnForceUpdate;
      Button btnForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnForceUpdate == null) {
        break missingId;
      }

      id = R.id.btnHeadset;
      Button btnHeadset = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadset == null) {
        break missingId;
      }

      id = R.id.btnInbox;
      Button btnInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.btnTreatmentItem;
      ImageView btnTreatmentItem = ViewBindings.findChildViewById(rootView, id);
      if (btnTreatmentItem == null) {
        break missingId;
      }

      id = R.id.bvoucher;
      LinearLayout bvoucher = ViewBindings.findChildViewById(rootView, id);
      if (bvoucher == null) {
        break missingId;
      }

      id = R.id.cardProgressBar;
      ShimmerFrameLayout cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.cvActivated;
      CardView cvActivated = ViewBindings.findChildViewById(rootView, id);
      if (cvActivated == null) {
        break missingId;
      }

      // A snake_case id feeds a camelCase local and field. iv_avatar_branch, iv_avatar_branch2,
      // shimmer_panel and shimmer_view_container follow the same pattern, so renaming any of these
      // ids means changing the lookup here.
      id = R.id.cv_avatar_branch;
      CardView cvAvatarBranch = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarBranch == null) {
        break missingId;
      }

      id = R.id.cvFloatingHistory;
      CardView cvFloatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvFloatingHistory == null) {
        break missingId;
      }

      id = R.id.cvHealthScreening;
      CardView cvHealthScreening = ViewBindings.findChildViewById(rootView, id);
      if (cvHealthScreening == null) {
        break missingId;
      }

      id = R.id.cvNearestBranch;
      CardView cvNearestBranch = ViewBindings.findChildViewById(rootView, id);
      if (cvNearestBranch == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.floatingHistory;
      LinearLayout floatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (floatingHistory == null) {
        break missingId;
      }

      id = R.id.headerContent;
      ConstraintLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_branch;
      ImageView ivAvatarBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBranch == null) {
        break missingId;
      }

      id = R.id.iv_avatar_branch2;
      ImageView ivAvatarBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBranch2 == null) {
        break missingId;
      }

      id = R.id.layoutForceUpdate;
      LinearLayout layoutForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutForceUpdate == null) {
        break missingId;
      }

      id = R.id.layoutLocationActive;
      ConstraintLayout layoutLocationActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationActive == null) {
        break missingId;
      }

      id = R.id.layoutLocationInactive;
      ConstraintLayout layoutLocationInactive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationInactive == null) {
        break missingId;
      }

      // The search covers only what lies beneath rootView, so the root's own id cannot satisfy
      // this lookup. This field is therefore a descendant CoordinatorLayout, distinct from the
      // object getRoot returns.
      id = R.id.layoutMain;
      CoordinatorLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainProgressBar;
      ShimmerFrameLayout mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.mainSection;
      LinearLayout mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }

      id = R.id.mainhelp;
      LinearLayout mainhelp = ViewBindings.findChildViewById(rootView, id);
      if (mainhelp == null) {
        break missingId;
      }

      id = R.id.mainhistory;
      LinearLayout mainhistory = ViewBindings.findChildViewById(rootView, id);
      if (mainhistory == null) {
        break missingId;
      }

      id = R.id.mainhome;
      LinearLayout mainhome = ViewBindings.findChildViewById(rootView, id);
      if (mainhome == null) {
        break missingId;
      }

      id = R.id.mainprofile;
      LinearLayout mainprofile = ViewBindings.findChildViewById(rootView, id);
      if (mainprofile == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nsvMain;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rowUpdate;
      LinearLayout rowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rowUpdate == null) {
        break missingId;
      }

      id = R.id.rvUpdate;
      RecyclerView rvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdate == null) {
        break missingId;
      }

      id = R.id.shadowFloatingHistory;
      View shadowFloatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (shadowFloatingHistory == null) {
        break missingId;
      }

      id = R.id.shimmerBanner;
      ShimmerFrameLayout shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      id = R.id.shimmer_panel;
      ShimmerFrameLayout shimmerPanel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPanel == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMain;
      SwipeRefreshLayout swipeRefreshMain = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMain == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvActivatedText;
      TextView tvActivatedText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedText == null) {
        break missingId;
      }

      id = R.id.tvBlockDesc;
      TextView tvBlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDesc == null) {
        break missingId;
      }

      id = R.id.tvBlockTitle;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvBranchTime;
      TextView tvBranchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchTime == null) {
        break missingId;
      }

      id = R.id.tvDescBottom;
      TextView tvDescBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom == null) {
        break missingId;
      }

      id = R.id.tvDetailNews;
      TextView tvDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNews == null) {
        break missingId;
      }

      id = R.id.tvDetailPanel;
      TextView tvDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPanel == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvMemberDetail;
      TextView tvMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDetail == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvNameHeader;
      TextView tvNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeader == null) {
        break missingId;
      }

      // The result goes into a Button local, so a plain TextView carrying this id would fail the
      // inserted cast rather than bind.
      id = R.id.tvNotif;
      Button tvNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvNotif == null) {
        break missingId;
      }

      id = R.id.tvScreening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.tvScreeningDesc;
      TextView tvScreeningDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScreeningDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusMember;
      TextView tvStatusMember = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMember == null) {
        break missingId;
      }

      id = R.id.tvTitleNearestBranch;
      TextView tvTitleNearestBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNearestBranch == null) {
        break missingId;
      }

      id = R.id.tvTypeBottom;
      TextView tvTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBottom == null) {
        break missingId;
      }

      // view and view6 only need to be some View, so any widget class with these ids passes the
      // inserted cast.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 75 locals are non-null.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself, and it runs only after every child
      // was found. A wrong root type therefore surfaces as a ClassCastException, not as a
      // missing-view error. The argument order mirrors the constructor's parameter list exactly.
      return new ActMainContentBinding((CoordinatorLayout) rootView, appBarLayoutHistory, bcabang,
          bcekhasil, bcms, bcvc, bottomAppBar, bpanel, bpemeriksaan, brujukan, btnBooking,
          btnChatbot, btnForceUpdate, btnHeadset, btnInbox, btnTreatmentItem, bvoucher,
          cardProgressBar, cvActivated, cvAvatarBranch, cvFloatingHistory, cvHealthScreening,
          cvNearestBranch, dotsLayout, floatingHistory, headerContent, imageView, imageView3,
          imageView4, ivAvatarBranch, ivAvatarBranch2, layoutForceUpdate, layoutLocationActive,
          layoutLocationInactive, layoutMain, linearLayout2, mainLinearLayout, mainProgressBar,
          mainSection, mainhelp, mainhistory, mainhome, mainprofile, navigation, nsvMain,
          recyclerView1, rowUpdate, rvUpdate, shadowFloatingHistory, shimmerBanner, shimmerPanel,
          shimmerViewContainer, swipeRefreshMain, tabLayout, tvActivatedText, tvBlockDesc,
          tvBlockTitle, tvBranchAddress, tvBranchName, tvBranchTime, tvDescBottom, tvDetailNews,
          tvDetailPanel, tvHello, tvMemberDetail, tvMembership, tvNameHeader, tvNotif, tvScreening,
          tvScreeningDesc, tvStatusMember, tvTitleNearestBranch, tvTypeBottom, view, view6,
          viewPager);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer into its full name in package:type/entry form, such as
    // com.zenletec.berandacito:id/bcekhasil, which is easier to trace in a crash log than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException. It passes straight out of bind and
    // both inflate overloads, and only a handler for NullPointerException or a wider type will
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
