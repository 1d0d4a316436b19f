package com.syvirex.merchant.model;

import java.io.Serializable;
import java.util.List;

/**
 * Store base info with per-item audit state; Integer states can be null when absent.
 */
public class GetRegisterBusinessBaseInfoByIdResponse implements Serializable {
    public String areaId;//	string	商家所在区id
    public String areaName;//	string	商家所在区名称
    public String businessAddress;//	string	商家地址
    /**
     * A state of 2 pairs with the refute reason field just below it.
     */
    public Integer businessAddressState;//	商家地址状态(0：待审核，1：审核成功，2：审核失败)
    public String businessAddressRefuteReason;//	商家地址驳回原因
    public String businessName;//	string	商家名称
    public Integer businessNameState;//	商家名称状态(0：待审核，1：审核成功，2：审核失败)
    public String businessNameRefuteReason;//	商家名称驳回原因
    public String businessPicRefuteReason;//	商家照片驳回原因
    public Integer businessPicState;//	商家照片状态(0：待审核，1：审核成功，2：审核失败)
    public String categoryId;//	商家分类id
    public String categoryName;//	商家分类名称
    public String cityId;//	商家所在城市id
    public String cityName;//	商家所在城市名称
    public String crashTablePicUrl;//	碰桌照片URL
    public String doorPicUrl;//	门头照片URL
    /**
     * Typed list here, unlike the raw list in DataRequest that is sent back.
     */
    public List<EnvironmentPicUrl> environmentPicUrl;//	array	环境照片URL
    public String provinceId;//	商家所在省id
    public String provinceName;//	商家所在省名称
}
