/*
 * Defines two display modes, 全屏显示 and 覆盖显示, with no behaviour of their own.
 */
package common.base.display;

/**
 * Description:显示模式
 */
public enum DisplayMode {

    全屏显示,覆盖显示
    ;
}
