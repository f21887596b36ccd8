package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

/**
 * 大班
 */
public class HomeClassSenateListBigClassEntity extends BaseEntity {

}
