/*
 * Contract for reporting whether a network connection is currently available.
 */
package com.brabenia.associationassistant.api;

/**
 * 网络状态检测
 */
public interface NetworkMonitor {

    boolean isConnected();

}
