package com.ixlevio.lcyy_android.ui.main.bean;

import java.util.List;

/**
 * 供货仓信息: the warehouses the user may ship from and how the home page treats them (whether
 * the warehouse label shows, whether the user may switch by hand, the server-side default and the
 * user's last switch). A plain Java bean because callers use both {@code bean.getX()} and
 * {@code bean.x}; Gson fills the fields by name.
 */
public class WareHouseBean {

    /** 是否显示仓库切换 (the warehouse label on the home page) */
    private boolean showWarehouseSwitch;
    /** 是否允许手动切换仓库 */
    private boolean manualSwitchWarehouseSwitch;
    /** 是否使用用户默认的 ERP 仓库 */
    private boolean userDefaultErpWarehouseSwitch;
    /** 是否弹出选择仓库的弹框 */
    private boolean showSwitchWarehouseView;
    /** 用户默认仓库编码 */
    private String userDefaultWarehouse;
    /** 用户默认仓库名称 */
    private String userDefaultWarehouseName;
    /** 用户切换过的仓库编码 */
    private String userSwitchWarehouse;
    /** 用户切换过的仓库名称 */
    private String userSwitchWarehouseName;
    /** 可选仓库列表 */
    private List<AreaWarehouse> areaWarehouseList;

    public boolean getShowWarehouseSwitch() {
        return showWarehouseSwitch;
    }

    public boolean getManualSwitchWarehouseSwitch() {
        return manualSwitchWarehouseSwitch;
    }

    public boolean getUserDefaultErpWarehouseSwitch() {
        return userDefaultErpWarehouseSwitch;
    }

    public boolean getShowSwitchWarehouseView() {
        return showSwitchWarehouseView;
    }

    public String getUserDefaultWarehouse() {
        return userDefaultWarehouse;
    }

    public String getUserDefaultWarehouseName() {
        return userDefaultWarehouseName;
    }

    public String getUserSwitchWarehouse() {
        return userSwitchWarehouse;
    }

    public String getUserSwitchWarehouseName() {
        return userSwitchWarehouseName;
    }

    public List<AreaWarehouse> getAreaWarehouseList() {
        return areaWarehouseList;
    }
}
