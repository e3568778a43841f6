/*
 * Describes one configured event: its type, name and extra are fixed, while its params are a JSON
 * object that callers keep adding to. Both constructors guarantee that params is non-null.
 */
package com.qq.e.dl.j.touch;

import android.text.TextUtils;

import com.qq.e.comm.plugin.util.LogUtil;
import com.qq.e.dl.model.EventConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class EventData {

  public final int type;
  public final String name;
  public final String extra;
  public final JSONObject params;

  public EventData(int type, String name) {
    this.type = type;
    this.name = name;
    this.extra = null;
    this.params = new JSONObject();
  }

  /**
   * An empty or malformed paramsJson gives empty params. A parse error is swallowed, not rethrown.
   */
  public EventData(EventConfig config) {
    type = config.type;
    name = config.name;
    extra = config.extra;
    JSONObject temp = null;
    if (!TextUtils.isEmpty(config.paramsJson)) {
      try {
        temp = new JSONObject(config.paramsJson);
      } catch (JSONException e) {
        temp = new JSONObject();
      }
    }
    params = temp != null ? temp : new JSONObject();
  }

  /**
   * A null value removes the key rather than storing null, following JSONObject.put; a JSON
   * error is only logged.
   */
  public void putParam(String key, Object value) {
    try {
      params.put(key, value);
    } catch (JSONException e) {
      LogUtil.e(e.getMessage(), e);
    }
  }
}
