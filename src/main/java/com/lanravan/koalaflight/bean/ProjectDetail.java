/*
 * Serializable goods detail with several strings: id, name, thumb, type, ad description, promotion
 * price and promotion type. It also holds string lists ext and images and a list of TcBean
 * entries. Only tc can be replaced, via setTc; everything else is read-only and returned as
 * stored.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectDetail implements Serializable {
    private String adsDesc;
    private List<String> ext;
    private String goodsId;
    private String goodsName;
    private String goodsThumb;
    private String goodsType;
    private List<String> images;
    private String promotion_price;
    private String promotion_type;
    /**
     * setTc stores the given list reference as is, so later changes to that list show through
     * getTc.
     */
    private List<TcBean> tc;

    public String getAdsDesc() {
        return adsDesc;
    }

    public List<String> getExt() {
        return ext;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public List<TcBean> getTc() {
        return tc;
    }

    public void setTc(List<TcBean> tc) {
        this.tc = tc;
    }
}
