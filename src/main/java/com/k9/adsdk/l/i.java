package com.k9.adsdk.l;

/**初始化状态*/
public class i {
    public static int a;
}
