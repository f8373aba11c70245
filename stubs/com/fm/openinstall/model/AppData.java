// A stand-in for the OpenInstall SDK's install parameters (channel and the JSON data the link carried).
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) { this.channel = channel; this.data = data; }

    public String getChannel() { return channel; }

    public String getData() { return data; }
}
