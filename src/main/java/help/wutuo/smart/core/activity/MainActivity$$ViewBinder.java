/*
 * Looks up each view that MainActivity's layout must contain, stores it in a field of the
 * activity, and clears those fields again on request. bind passes the finder, the activity and the
 * view source to ActivityBinding, whose constructor does all the lookups in one pass and keeps
 * only the activity. unbind later nulls the same fields and drops the kept activity. Calls must
 * come in order: construct once, then unbind once. A second unbind throws, and a layout missing
 * any listed id makes the bind itself fail.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.SimpleRatingBar;

/**
 * Typed on MainActivity or any subclass of it. It holds no state of its own, so one instance can
 * bind many targets, and each bind gets its own ActivityBinding.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * Returns the Unbinder that the caller must keep and call when the views are no longer wanted.
   * All lookup work happens inside the ActivityBinding constructor, so a missing or wrongly typed
   * view fails this call rather than showing up later as a null field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a fresh binding. Binding the same target twice gives two Unbinders that
    // both point at it, and whichever unbinds first clears the fields for both.
    return new ActivityBinding<T>(target, finder, source);
  }

  /**
   * Links one target to its views: the constructor fills the target's view fields and unbind
   * empties them. Because the class is static, it holds no reference to an enclosing binder
   * instance, only to the target.
   */
  protected static class ActivityBinding<T extends MainActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * The fields are assigned from another class, so each one on MainActivity must be non-private
     * and non-final. Renaming a field or an id means changing the matching line here and the
     * matching line in unbind.
     */
    protected ActivityBinding(final T target, final Finder finder, Object source) {
      // Kept only so that unbind can reach the same fields later. The finder and source are used
      // during construction and are not retained.
      this.target = target;

      // Each lookup searches source for the id, checks that the view exists and is of the stated
      // class, and stores it. The quoted text names the field so that a failure message points at
      // it. If a lookup throws, the constructor stops there and no Unbinder is returned. Fields
      // set before the failing lookup stay assigned on the target, and later ones keep their old
      // values. For example, a layout without R.id.tvtime leaves mMap through mTvtimetitle bound
      // but mTvtime onward untouched.
      target.mMap = finder.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
      target.mImgMylocation = finder.findRequiredViewAsType(source, R.id.imgMylocation, "field 'mImgMylocation'", ImageView.class);
      target.mTvPollingOrder = finder.findRequiredViewAsType(source, R.id.tv_polling_order, "field 'mTvPollingOrder'", TextView.class);
      target.mSpinKit = finder.findRequiredViewAsType(source, R.id.spin_kit, "field 'mSpinKit'", SpinKitView.class);
      target.mCvPollingOrder = finder.findRequiredViewAsType(source, R.id.cv_polling_order, "field 'mCvPollingOrder'", CardView.class);
      target.mCloseOrderContent = finder.findRequiredViewAsType(source, R.id.closeOrderContent, "field 'mCloseOrderContent'", ImageView.class);
      // mEtContent and mEtmoney are the only EditText lookups. Through them the activity can read
      // text the user types. The rest of this run is labels, cards and containers.
      target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
      target.mCvContent = finder.findRequiredViewAsType(source, R.id.cv_content, "field 'mCvContent'", CardView.class);
      target.mLlContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
      // Each TextView lookup only needs the layout element to be a TextView or a subclass of it. A
      // Button would also pass here, because Button extends TextView.
      target.mTvmyloc = finder.findRequiredViewAsType(source, R.id.tvmyloc, "field 'mTvmyloc'", TextView.class);
      target.mTvOrderContext = finder.findRequiredViewAsType(source, R.id.tvOrderContext, "field 'mTvOrderContext'", TextView.class);
      target.mTvmoneytitle = finder.findRequiredViewAsType(source, R.id.tvmoneytitle, "field 'mTvmoneytitle'", TextView.class);
      target.mEtmoney = finder.findRequiredViewAsType(source, R.id.etmoney, "field 'mEtmoney'", EditText.class);
      target.mLlPersonTuoMoney = finder.findRequiredViewAsType(source, R.id.ll_PersonTuoMoney, "field 'mLlPersonTuoMoney'", LinearLayout.class);
      target.mTvtimetitle = finder.findRequiredViewAsType(source, R.id.tvtimetitle, "field 'mTvtimetitle'", TextView.class);
      target.mTvtime = finder.findRequiredViewAsType(source, R.id.tvtime, "field 'mTvtime'", TextView.class);
      target.mLlTime = finder.findRequiredViewAsType(source, R.id.ll_Time, "field 'mLlTime'", LinearLayout.class);
      // Container lookups such as this LinearLayout fail if the layout declares a different layout
      // class at the id, even when the child views inside it are unchanged.
      target.mLlTimeExpand = finder.findRequiredViewAsType(source, R.id.ll_time_expand, "field 'mLlTimeExpand'", LinearLayout.class);
      target.mTvtype = finder.findRequiredViewAsType(source, R.id.tvtype, "field 'mTvtype'", TextView.class);
      target.mTvPersonTuoTitle = finder.findRequiredViewAsType(source, R.id.tvPersonTuoTitle, "field 'mTvPersonTuoTitle'", TextView.class);
      target.mTvtuoname = finder.findRequiredViewAsType(source, R.id.tvtuoname, "field 'mTvtuoname'", TextView.class);
      target.mLlPersonTuoCont = finder.findRequiredViewAsType(source, R.id.ll_PersonTuoCont, "field 'mLlPersonTuoCont'", LinearLayout.class);
      target.mLlPersonTuo = finder.findRequiredViewAsType(source, R.id.ll_PersonTuo, "field 'mLlPersonTuo'", LinearLayout.class);
      target.mLlExpandShow = finder.findRequiredViewAsType(source, R.id.ll_expand_show, "field 'mLlExpandShow'", LinearLayout.class);
      // mImgExpendAttr is requested as a Button, not an ImageView. The element with this id must
      // therefore be a Button or a subclass of it, or the type check fails when binding.
      target.mImgExpendAttr = finder.findRequiredViewAsType(source, R.id.imgExpendAttr, "field 'mImgExpendAttr'", Button.class);
      target.mCvDefault = finder.findRequiredViewAsType(source, R.id.cv_default, "field 'mCvDefault'", CardView.class);
      target.mBtnAcceptOrder = finder.findRequiredViewAsType(source, R.id.btn_acceptOrder, "field 'mBtnAcceptOrder'", Button.class);
      target.mLlDetailShow = finder.findRequiredViewAsType(source, R.id.ll_Detail_Show, "field 'mLlDetailShow'", LinearLayout.class);
      // Both menu tab fields are bound as Button, so the layout must declare buttons at tvmenuTab1
      // and tvmenuTab2 whatever the field names suggest.
      target.mTvmenuTab1 = finder.findRequiredViewAsType(source, R.id.tvmenuTab1, "field 'mTvmenuTab1'", Button.class);
      target.mTvmenuTab2 = finder.findRequiredViewAsType(source, R.id.tvmenuTab2, "field 'mTvmenuTab2'", Button.class);
      target.mMenutab = finder.findRequiredViewAsType(source, R.id.menutab, "field 'mMenutab'", LinearLayout.class);
      // CircleImageView comes from a third-party library. The layout must declare that class, or a
      // subclass of it, at civ_head_personInfo; a plain ImageView there would fail the type check.
      target.mCivHeadPersonInfo = finder.findRequiredViewAsType(source, R.id.civ_head_personInfo, "field 'mCivHeadPersonInfo'", CircleImageView.class);
      target.mLlHeadPersonInfo = finder.findRequiredViewAsType(source, R.id.ll_head_personInfo, "field 'mLlHeadPersonInfo'", LinearLayout.class);
      target.mTvNamePersonInfo = finder.findRequiredViewAsType(source, R.id.tv_name_personInfo, "field 'mTvNamePersonInfo'", TextView.class);
      target.mTvGenderPersonInfo = finder.findRequiredViewAsType(source, R.id.tv_gender_personInfo, "field 'mTvGenderPersonInfo'", TextView.class);
      target.mTvJobPersonInfo = finder.findRequiredViewAsType(source, R.id.tv_job_personInfo, "field 'mTvJobPersonInfo'", TextView.class);
      target.mTvOrdercountPersonInfo = finder.findRequiredViewAsType(source, R.id.tv_ordercount_personInfo, "field 'mTvOrdercountPersonInfo'", TextView.class);
      // SimpleRatingBar is the project's own view class from core.view. Three fields use it: this
      // one, mRbOrderAcceptStar and mRbOrderTuoStart. Each needs the layout to use that class at
      // the matching id.
      target.mRbPersonInfo = finder.findRequiredViewAsType(source, R.id.rb_personInfo, "field 'mRbPersonInfo'", SimpleRatingBar.class);
      target.mTvStarnumberPersonInfo = finder.findRequiredViewAsType(source, R.id.tv_starnumber_personInfo, "field 'mTvStarnumberPersonInfo'", TextView.class);
      target.mLlInfoPersonInfo = finder.findRequiredViewAsType(source, R.id.ll_info_personInfo, "field 'mLlInfoPersonInfo'", LinearLayout.class);
      target.mBtnCallPersonInfo = finder.findRequiredViewAsType(source, R.id.btn_call_personInfo, "field 'mBtnCallPersonInfo'", Button.class);
      target.mBtnMsgPersonInfo = finder.findRequiredViewAsType(source, R.id.btn_msg_personInfo, "field 'mBtnMsgPersonInfo'", Button.class);
      target.mLlContactPersonInfo = finder.findRequiredViewAsType(source, R.id.ll_contact_personInfo, "field 'mLlContactPersonInfo'", LinearLayout.class);
      target.mRlPersonInfo = finder.findRequiredViewAsType(source, R.id.rl_personInfo, "field 'mRlPersonInfo'", RelativeLayout.class);
      target.mTvPersonInfoDetailDistance = finder.findRequiredViewAsType(source, R.id.tv_PersonInfoDetail_distance, "field 'mTvPersonInfoDetailDistance'", TextView.class);
      target.mLlDistancePersonInfo = finder.findRequiredViewAsType(source, R.id.ll_distance_personInfo, "field 'mLlDistancePersonInfo'", LinearLayout.class);
      target.mTvPersondInfoDtailTime = finder.findRequiredViewAsType(source, R.id.tv_PersondInfoDtail_Time, "field 'mTvPersondInfoDtailTime'", TextView.class);
      target.mLlTimePersonInfo = finder.findRequiredViewAsType(source, R.id.ll_time_personInfo, "field 'mLlTimePersonInfo'", LinearLayout.class);
      target.mRlPersonInfoDetailRat = finder.findRequiredViewAsType(source, R.id.rl_PersonInfoDetail_Rat, "field 'mRlPersonInfoDetailRat'", RelativeLayout.class);
      target.mLlPersonInfoDetailAll = finder.findRequiredViewAsType(source, R.id.ll_PersonInfoDetail_All, "field 'mLlPersonInfoDetailAll'", LinearLayout.class);
      target.mCvToplayoutPersonInfo = finder.findRequiredViewAsType(source, R.id.cv_toplayout_personInfo, "field 'mCvToplayoutPersonInfo'", CardView.class);
      target.mButPersonInfo = finder.findRequiredViewAsType(source, R.id.but_personInfo, "field 'mButPersonInfo'", Button.class);
      target.mLlPersonInfoMain = finder.findRequiredViewAsType(source, R.id.ll_personInfo_main, "field 'mLlPersonInfoMain'", LinearLayout.class);
      // From here to mLlOrderAcceptMain, every id contains order_accept except ll_eccapte_info. A
      // layout change to that block therefore touches this run of lookups and the matching run in
      // unbind.
      target.mTvOrderAcceptContent = finder.findRequiredViewAsType(source, R.id.tv_order_accept_content, "field 'mTvOrderAcceptContent'", TextView.class);
      target.mLlOrderAcceptContent = finder.findRequiredViewAsType(source, R.id.ll_order_accept_content, "field 'mLlOrderAcceptContent'", LinearLayout.class);
      target.mTvOrderAcceptMoney = finder.findRequiredViewAsType(source, R.id.tv_order_accept_money, "field 'mTvOrderAcceptMoney'", TextView.class);
      target.mLlOrderAcceptMoney = finder.findRequiredViewAsType(source, R.id.ll_order_accept_money, "field 'mLlOrderAcceptMoney'", LinearLayout.class);
      target.mTvOrderAcceptTime = finder.findRequiredViewAsType(source, R.id.tv_order_accept_time, "field 'mTvOrderAcceptTime'", TextView.class);
      target.mLlOrderAcceptTime = finder.findRequiredViewAsType(source, R.id.ll_order_accept_time, "field 'mLlOrderAcceptTime'", LinearLayout.class);
      target.mTvOrderAcceptDis = finder.findRequiredViewAsType(source, R.id.tv_order_accept_dis, "field 'mTvOrderAcceptDis'", TextView.class);
      target.mLlOrderAcceptDis = finder.findRequiredViewAsType(source, R.id.ll_order_accept_dis, "field 'mLlOrderAcceptDis'", LinearLayout.class);
      target.mLlOrderAcceptMoneytime = finder.findRequiredViewAsType(source, R.id.ll_order_accept_moneytime, "field 'mLlOrderAcceptMoneytime'", LinearLayout.class);
      target.mCivOrderAcceptHead = finder.findRequiredViewAsType(source, R.id.civ_order_accept_head, "field 'mCivOrderAcceptHead'", CircleImageView.class);
      target.mLlOrderAcceptHead = finder.findRequiredViewAsType(source, R.id.ll_order_accept_head, "field 'mLlOrderAcceptHead'", LinearLayout.class);
      target.mLlEccapteInfo = finder.findRequiredViewAsType(source, R.id.ll_eccapte_info, "field 'mLlEccapteInfo'", LinearLayout.class);
      target.mTvOrderAcceptName = finder.findRequiredViewAsType(source, R.id.tv_order_accept_name, "field 'mTvOrderAcceptName'", TextView.class);
      target.mTvOrderAcceptGender = finder.findRequiredViewAsType(source, R.id.tv_order_accept_gender, "field 'mTvOrderAcceptGender'", TextView.class);
      target.mTvOrderAcceptJob = finder.findRequiredViewAsType(source, R.id.tv_order_accept_job, "field 'mTvOrderAcceptJob'", TextView.class);
      target.mTvOrderAcceptCount = finder.findRequiredViewAsType(source, R.id.tv_order_accept_count, "field 'mTvOrderAcceptCount'", TextView.class);
      target.mRbOrderAcceptStar = finder.findRequiredViewAsType(source, R.id.rb_order_accept_star, "field 'mRbOrderAcceptStar'", SimpleRatingBar.class);
      target.mTvOrderAcceptStarNum = finder.findRequiredViewAsType(source, R.id.tv_order_accept_starNum, "field 'mTvOrderAcceptStarNum'", TextView.class);
      target.mLlOrderAcceptInfo = finder.findRequiredViewAsType(source, R.id.ll_order_accept_info, "field 'mLlOrderAcceptInfo'", LinearLayout.class);
      target.mBtnOrderAcceptCall = finder.findRequiredViewAsType(source, R.id.btn_order_accept_call, "field 'mBtnOrderAcceptCall'", Button.class);
      target.mBtnOrderAcceptMsg = finder.findRequiredViewAsType(source, R.id.btn_order_accept_msg, "field 'mBtnOrderAcceptMsg'", Button.class);
      target.mLlOrderAcceptContact = finder.findRequiredViewAsType(source, R.id.ll_order_accept_contact, "field 'mLlOrderAcceptContact'", LinearLayout.class);
      target.mTvOrderAcceptEva = finder.findRequiredViewAsType(source, R.id.tv_order_accept_eva, "field 'mTvOrderAcceptEva'", TextView.class);
      target.mLlOrderAcceptEva = finder.findRequiredViewAsType(source, R.id.ll_order_accept_eva, "field 'mLlOrderAcceptEva'", LinearLayout.class);
      target.mBtnOrderAcceptCancel = finder.findRequiredViewAsType(source, R.id.btn_order_accept_cancel, "field 'mBtnOrderAcceptCancel'", Button.class);
      target.mLlOrderAcceptCanel = finder.findRequiredViewAsType(source, R.id.ll_order_accept_canel, "field 'mLlOrderAcceptCanel'", LinearLayout.class);
      target.mTvOrderAcceptReason = finder.findRequiredViewAsType(source, R.id.tv_order_accept_reason, "field 'mTvOrderAcceptReason'", TextView.class);
      target.mLlOrderAcceptReason = finder.findRequiredViewAsType(source, R.id.ll_order_accept_reason, "field 'mLlOrderAcceptReason'", LinearLayout.class);
      target.mLlOrderAcceptEvacanel = finder.findRequiredViewAsType(source, R.id.ll_order_accept_evacanel, "field 'mLlOrderAcceptEvacanel'", LinearLayout.class);
      target.mCvToplayoutOrderAccept = finder.findRequiredViewAsType(source, R.id.cv_toplayout_order_accept, "field 'mCvToplayoutOrderAccept'", CardView.class);
      target.mBtnOrderAccept = finder.findRequiredViewAsType(source, R.id.btn_order_accept, "field 'mBtnOrderAccept'", Button.class);
      target.mLlOrderAcceptMain = finder.findRequiredViewAsType(source, R.id.ll_order_accept_main, "field 'mLlOrderAcceptMain'", LinearLayout.class);
      // The next run, up to mLlOrderTuoMain, uses ids containing order_tuo, plus cv_toplayout_tuo.
      // It mixes text, rating, image, button and layout types, so each line's class argument must
      // match its element.
      target.mTvOrderTuoContent = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_content, "field 'mTvOrderTuoContent'", TextView.class);
      target.mTvOrderTuoMoneyY = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_money_y, "field 'mTvOrderTuoMoneyY'", TextView.class);
      target.mTvOrderTuoMoney = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_money, "field 'mTvOrderTuoMoney'", TextView.class);
      target.mTvOrderTuoTime = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_time, "field 'mTvOrderTuoTime'", TextView.class);
      target.mTvOrderTuoDisTag = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_dis_tag, "field 'mTvOrderTuoDisTag'", TextView.class);
      target.mTvOrderTuoDis = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_dis, "field 'mTvOrderTuoDis'", TextView.class);
      target.mRlOrderTuoMoneytime = finder.findRequiredViewAsType(source, R.id.rl_order_tuo_moneytime, "field 'mRlOrderTuoMoneytime'", RelativeLayout.class);
      target.mCivOrderTuoHead = finder.findRequiredViewAsType(source, R.id.civ_order_tuo_head, "field 'mCivOrderTuoHead'", CircleImageView.class);
      target.mLlOrderTuoHead = finder.findRequiredViewAsType(source, R.id.ll_order_tuo_head, "field 'mLlOrderTuoHead'", LinearLayout.class);
      target.mTvOrderTuoName = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_name, "field 'mTvOrderTuoName'", TextView.class);
      target.mTvOrderTuoGender = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_gender, "field 'mTvOrderTuoGender'", TextView.class);
      target.mTvOrderTuoJob = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_job, "field 'mTvOrderTuoJob'", TextView.class);
      target.mTvOrderTuoComplete = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_complete, "field 'mTvOrderTuoComplete'", TextView.class);
      target.mRbOrderTuoStart = finder.findRequiredViewAsType(source, R.id.rb_order_tuo_start, "field 'mRbOrderTuoStart'", SimpleRatingBar.class);
      target.mTvOrderTuoStartnum = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_startnum, "field 'mTvOrderTuoStartnum'", TextView.class);
      target.mLlOrderTuoInfo = finder.findRequiredViewAsType(source, R.id.ll_order_tuo_info, "field 'mLlOrderTuoInfo'", LinearLayout.class);
      target.mBtnOrderTuoCall = finder.findRequiredViewAsType(source, R.id.btn_order_tuo_call, "field 'mBtnOrderTuoCall'", Button.class);
      target.mBtnOrderTuoMsg = finder.findRequiredViewAsType(source, R.id.btn_order_tuo_msg, "field 'mBtnOrderTuoMsg'", Button.class);
      target.mLlOrderTuoContact = finder.findRequiredViewAsType(source, R.id.ll_order_tuo_contact, "field 'mLlOrderTuoContact'", LinearLayout.class);
      target.mLlOrderTuoPerson = finder.findRequiredViewAsType(source, R.id.ll_order_tuo_person, "field 'mLlOrderTuoPerson'", LinearLayout.class);
      // This is the only lookup without a class argument. The view comes back as a plain View with
      // no cast check, so any view type at view_order_tuo_line is accepted, as long as the id
      // exists.
      target.mViewOrderTuoLine = finder.findRequiredView(source, R.id.view_order_tuo_line, "field 'mViewOrderTuoLine'");
      target.mTvOrderTuoStatus = finder.findRequiredViewAsType(source, R.id.tv_order_tuo_status, "field 'mTvOrderTuoStatus'", TextView.class);
      target.mRlOrderTuoStatus = finder.findRequiredViewAsType(source, R.id.rl_order_tuo_status, "field 'mRlOrderTuoStatus'", RelativeLayout.class);
      target.mLlOrderTuoAll = finder.findRequiredViewAsType(source, R.id.ll_order_tuo_all, "field 'mLlOrderTuoAll'", LinearLayout.class);
      target.mCvToplayoutTuo = finder.findRequiredViewAsType(source, R.id.cv_toplayout_tuo, "field 'mCvToplayoutTuo'", CardView.class);
      target.mBtnOrderTuoCancel = finder.findRequiredViewAsType(source, R.id.btn_order_tuo_cancel, "field 'mBtnOrderTuoCancel'", Button.class);
      target.mLlOrderTuoMain = finder.findRequiredViewAsType(source, R.id.ll_order_tuo_main, "field 'mLlOrderTuoMain'", LinearLayout.class);
      // The last two lookups cover the map list tips text and its container. unbind clears fields
      // in this same order, which makes the two lists easy to compare when one of them changes.
      target.mTvMaplistTips = finder.findRequiredViewAsType(source, R.id.tv_maplist_tips, "field 'mTvMaplistTips'", TextView.class);
      target.mLlMainMaplist = finder.findRequiredViewAsType(source, R.id.ll_main_maplist, "field 'mLlMainMaplist'", LinearLayout.class);
    }

    /**
     * Reverses the constructor: it nulls each view field the constructor set, so the activity
     * stops holding those views, and then forgets the target. It is meant to run once, because
     * nothing resets this binding for reuse.
     */
    @Override
    public void unbind() {
      // Reads the field into a local so that the null check and every clear below act on the same
      // value.
      T target = this.target;
      // Null means unbind already ran, so a second call throws instead of doing nothing. Callers
      // that might unbind twice need their own guard.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each field assigned in the constructor is cleared here, starting with mMap. A field added
      // to the constructor but not here would keep its view reachable from the target after
      // unbind.
      target.mMap = null;
      target.mImgMylocation = null;
      target.mTvPollingOrder = null;
      target.mSpinKit = null;
      target.mCvPollingOrder = null;
      target.mCloseOrderContent = null;
      target.mEtContent = null;
      target.mCvContent = null;
      target.mLlContent = null;
      target.mTvmyloc = null;
      target.mTvOrderContext = null;
      target.mTvmoneytitle = null;
      target.mEtmoney = null;
      target.mLlPersonTuoMoney = null;
      target.mTvtimetitle = null;
      target.mTvtime = null;
      target.mLlTime = null;
      target.mLlTimeExpand = null;
      target.mTvtype = null;
      target.mTvPersonTuoTitle = null;
      target.mTvtuoname = null;
      target.mLlPersonTuoCont = null;
      target.mLlPersonTuo = null;
      target.mLlExpandShow = null;
      target.mImgExpendAttr = null;
      target.mCvDefault = null;
      target.mBtnAcceptOrder = null;
      target.mLlDetailShow = null;
      target.mTvmenuTab1 = null;
      target.mTvmenuTab2 = null;
      target.mMenutab = null;
      target.mCivHeadPersonInfo = null;
      target.mLlHeadPersonInfo = null;
      target.mTvNamePersonInfo = null;
      target.mTvGenderPersonInfo = null;
      target.mTvJobPersonInfo = null;
      target.mTvOrdercountPersonInfo = null;
      target.mRbPersonInfo = null;
      target.mTvStarnumberPersonInfo = null;
      target.mLlInfoPersonInfo = null;
      target.mBtnCallPersonInfo = null;
      target.mBtnMsgPersonInfo = null;
      target.mLlContactPersonInfo = null;
      target.mRlPersonInfo = null;
      target.mTvPersonInfoDetailDistance = null;
      target.mLlDistancePersonInfo = null;
      target.mTvPersondInfoDtailTime = null;
      target.mLlTimePersonInfo = null;
      target.mRlPersonInfoDetailRat = null;
      target.mLlPersonInfoDetailAll = null;
      target.mCvToplayoutPersonInfo = null;
      target.mButPersonInfo = null;
      target.mLlPersonInfoMain = null;
      target.mTvOrderAcceptContent = null;
      target.mLlOrderAcceptContent = null;
      target.mTvOrderAcceptMoney = null;
      target.mLlOrderAcceptMoney = null;
      target.mTvOrderAcceptTime = null;
      target.mLlOrderAcceptTime = null;
      target.mTvOrderAcceptDis = null;
      target.mLlOrderAcceptDis = null;
      target.mLlOrderAcceptMoneytime = null;
      target.mCivOrderAcceptHead = null;
      target.mLlOrderAcceptHead = null;
      target.mLlEccapteInfo = null;
      target.mTvOrderAcceptName = null;
      target.mTvOrderAcceptGender = null;
      target.mTvOrderAcceptJob = null;
      target.mTvOrderAcceptCount = null;
      target.mRbOrderAcceptStar = null;
      target.mTvOrderAcceptStarNum = null;
      target.mLlOrderAcceptInfo = null;
      target.mBtnOrderAcceptCall = null;
      target.mBtnOrderAcceptMsg = null;
      target.mLlOrderAcceptContact = null;
      target.mTvOrderAcceptEva = null;
      target.mLlOrderAcceptEva = null;
      target.mBtnOrderAcceptCancel = null;
      target.mLlOrderAcceptCanel = null;
      target.mTvOrderAcceptReason = null;
      target.mLlOrderAcceptReason = null;
      target.mLlOrderAcceptEvacanel = null;
      target.mCvToplayoutOrderAccept = null;
      target.mBtnOrderAccept = null;
      target.mLlOrderAcceptMain = null;
      target.mTvOrderTuoContent = null;
      target.mTvOrderTuoMoneyY = null;
      target.mTvOrderTuoMoney = null;
      target.mTvOrderTuoTime = null;
      target.mTvOrderTuoDisTag = null;
      target.mTvOrderTuoDis = null;
      target.mRlOrderTuoMoneytime = null;
      target.mCivOrderTuoHead = null;
      target.mLlOrderTuoHead = null;
      target.mTvOrderTuoName = null;
      target.mTvOrderTuoGender = null;
      target.mTvOrderTuoJob = null;
      target.mTvOrderTuoComplete = null;
      target.mRbOrderTuoStart = null;
      target.mTvOrderTuoStartnum = null;
      target.mLlOrderTuoInfo = null;
      target.mBtnOrderTuoCall = null;
      target.mBtnOrderTuoMsg = null;
      target.mLlOrderTuoContact = null;
      target.mLlOrderTuoPerson = null;
      // mViewOrderTuoLine is cleared like the typed fields, even though it was bound without a
      // type check.
      target.mViewOrderTuoLine = null;
      target.mTvOrderTuoStatus = null;
      target.mRlOrderTuoStatus = null;
      target.mLlOrderTuoAll = null;
      target.mCvToplayoutTuo = null;
      target.mBtnOrderTuoCancel = null;
      target.mLlOrderTuoMain = null;
      target.mTvMaplistTips = null;
      target.mLlMainMaplist = null;

      // Clearing the target last is what makes the check above fire on a repeat call. It also
      // releases this binding's own reference to the activity.
      this.target = null;
    }
  }
}
