package com.albeza.albeza_v2.bean;

import java.io.Serializable;

//发货
public class DeliverGoodsRsBean extends JsonHeader implements Serializable{

}
