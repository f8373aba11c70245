// Stand-in for the JiGuang (JZ) ad SDK (cn.zallazo.admin): no ad server here, so every ad request fails with "no fill" through its listener.
package cn.zallazo.admin.ad.bean;

/** An ad the SDK served; none is ever served here. */
public class JZAdInfo {
}
