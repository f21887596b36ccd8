package cn.sharesdk.wechat.friends;

/**
 * STAND-IN for ShareSDK's WeChat (friends) platform: its name, as OnekeyShare.setPlatform takes it.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
