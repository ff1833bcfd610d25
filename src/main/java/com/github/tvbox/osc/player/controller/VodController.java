/*
 * Holds the parse JSON, the parse list adapter and the subtitle view that DetailActivity or
 * PlayActivity pass in.
 */
package com.github.tvbox.osc.player.controller;

import com.github.tvbox.osc.ui.adapter.ParseAdapter;

import org.json.JSONObject;

import unnamed.SubtitleView;

public class VodController {
    public JSONObject parseJson = new JSONObject();

    public ParseAdapter parseAdapter = new ParseAdapter();

    public SubtitleView subtitleView;

    public VodController(SubtitleView subtitleView) {
        this.subtitleView = subtitleView;
    }
}
