/*
 * Holds the server address fields, API paths, list-type ids, key codes and preference keys used
 * across the app. BASE_URL and IMG_URL are plain mutable statics, so an assignment is seen by
 * every later reader; App sets both at startup from a saved address. Paths are relative, in
 * module/action form.
 */
package com.mibetra.xpxpicking.core;

/**
 * 接口命令、列表类型、版本与按键常量
 */
public class ConstantsApi {

    /** 服务器地址，App 启动时读取 "BaseUrl" 设置覆盖 */
    public static String BASE_URL = "https://www.warehouse.example";
    /**
     * Takes BASE_URL's value once when the class loads; a later change to BASE_URL leaves it
     * alone, so both must be assigned together.
     */
    public static String IMG_URL = BASE_URL;

    /** 当前 PDA 版本（VersionTypeEnum） */
    public static int VERSION_TYPE = 3;

    public static final String SAVE_PICK_OR_REVIEW_STATE = "save_pick_or_review_state";
    public static final String IS_CHOOSE_TYPE = "is_choose_type";

    /** 实体回车键、软键盘回车键的扫描码，凯立品牌 */
    public static final int CODE_ENTITY_ENTER = 28;
    public static final int CODE_SOFT_ENTER = 96;
    public static final String KAICOM_BRAND = "KAICOM";

    /** 列表类型 */
    public static final int PICK_ACTION = 1;
    /**
     * The seven list types use 1 to 7 with no gaps; a new type needs an unused number.
     */
    public static final int REVIEW_ACTION = 2;
    public static final int CHECK_ACTION = 3;
    public static final int REPLENISHMENT_ACTION = 4;
    public static final int TALLY_ACTION = 5;
    public static final int WAREHOUSE_ACTION = 6;
    public static final int STOCK_ACTION = 7;

    /** 登录 */
    public static final String LOGIN = "User/login";
    /**
     * Store list and store-config update sit beside login and sign-out in the User module.
     */
    public static final String LOGIN_SELECT_STOREHOUSE = "User/storehouseList";
    public static final String LOGIN_UPDATE_CURRENT_STORE_CONFIG = "User/updateCurrentStoreConfig";
    public static final String SIGNOUT = "User/signOut";

    /** 首页与通用 */
    public static final String HOME_LIST = "Common/homeList";
    public static final String SPACE_GET_SPACEINFO = "Space/getSpaceInfo";
    public static final String COMMON_LIST = "Common/list";
    public static final String COMMON_GRABORDER = "Common/grabOrder";
    public static final String COMMON_GET_VERSION_LIST = "Common/getVersionList";
    public static final String COMMON_CHANGE_VERSION = "Common/changeVersion";
    /**
     * The partner list call whose data PartnerBean models.
     */
    public static final String GET_PARTNER_LIST = "Common/getPartnerList";
    public static final String SAVE_OPERATE_CATCH = "Common/saveOperateCatch";

    /** 拣货 */
    public static final String PICK_DETAIL = "Pick/detail";
    public static final String PICK_SAVE = "Pick/save";
    public static final String PICK_SAVE_STOCK = "Pick/saveStock";
    public static final String PICK_CANCEL_STOCK = "Pick/cancelStock";
    public static final String PICK_SUBMIT_PICK = "Pick/submitPick";

    /** 复核、督查 */
    public static final String CHECK_DETAIL = "Check/detail";
    public static final String CHECK_SAVE = "Check/save";
    public static final String INSPECTION_DETAIL = "Inspection/detail";
    public static final String INSPECTION_SAVE = "Inspection/save";
    public static final String REVIEW_SUPERVISE_ERROR_TYPE = "Review/superviseErrorType";
    public static final String SUBMIT_REVIEW_SUPERVISE_ERROR_TYPE = "Review/submitSuperviseErrorType";

    /** 补货 */
    public static final String REPLENISHMENT_LIST = "Replenishment/list";
    /**
     * Replenishment, tally, adjustment and inventory each have a list path, a receive path, a
     * detail path and a save path in the groups below.
     */
    public static final String REPLENISHMENT_SCREENING = "Replenishment/screening";
    public static final String RECEIVE_REPLENISHMENT = "Replenishment/receive";
    public static final String REPLENISHMENT_DETAIL = "Replenishment/detail";
    public static final String REPLENISHMENT_SUBMIT = "Replenishment/submit";
    public static final String REPLENISHMENT_CANCEL = "Replenishment/cancel";
    public static final String REPLENISHMENT_SAVE = "Replenishment/save";

    /** 上架 */
    public static final String TALLY_ORDER_LIST = "TallyOrder/list";
    /**
     * Tally orders are listed, filtered and received under TallyOrder, while their detail, store
     * lookup, saving and cancelling sit under Arrangement.
     */
    public static final String TALLY_ORDER_SCREENING = "TallyOrder/screening";
    public static final String RECEIVE_TALLY_ORDER = "TallyOrder/receive";
    public static final String ARRANGEGEMENT_DETAIL = "Arrangement/detail";
    public static final String ARRANGEGEMENT_GETSTORE = "Arrangement/getStore";
    public static final String ARRANGEMENT_SAVE = "Arrangement/save";
    public static final String ARRANGEMENT_SAVESTORE = "Arrangement/saveStore";
    public static final String CANCEL_ARRANGEMENT_GOODS = "Arrangement/cancelGoods";

    /** 调仓 */
    public static final String ADJUSTMENT_DETAIL = "Adjustment/detail";
    /**
     * Adjustment splits the same way: Adjustment for detail and save, AdjustOrder for order
     * listing, receiving, creating and checks.
     */
    public static final String ADJUSTMENT_SAVE = "Adjustment/save";
    public static final String ADJUST_ORDER_LIST = "AdjustOrder/list";
    public static final String ADJUST_ORDER_RECEIVE = "AdjustOrder/receive";
    public static final String ADJUST_ORDER_CANCEL = "AdjustOrder/cancel";
    public static final String ADJUST_ORDER_CREATE = "AdjustOrder/create";
    public static final String ADJUST_ORDER_CHECK_CAN = "AdjustOrder/checkCan";
    public static final String ADJUST_ORDER_STOCK_NUMBER = "AdjustOrder/stockNumber";
    public static final String ADJUST_TYPE_FILTER = "AdjustOrder/typeFilter";
    public static final String MY_CREATE_ADJUST_ORDER = "AdjustOrder/myCreate";
    public static final String CHECK_SPACE_AND_GOODSATTR_ENABLE = "AdjustOrder/checkSpaceAndGoodsAttrEnable";

    /** 盘点 */
    public static final String INVENTORY_GET_LIST = "Inventory/getList";
    public static final String INVENTORY_CLICK_RECEIVE = "Inventory/clickReceive";
    public static final String INVENTORY_DETAIL = "Inventory/detail";
    public static final String INVENTORY_STORE_NUM = "Inventory/storeNum";
    public static final String INVENTORY_GSAVE_ONE = "Inventory/gsaveOne";
    public static final String INVENTORY_SAVE = "Inventory/save";

    /** 商品查询 */
    public static final String GET_GOODS_NAME_LIST = "Goods/getGoodsNameList";
    public static final String GET_GOODS_STOCK_INFO = "Goods/getGoodsStockInfo";
}
