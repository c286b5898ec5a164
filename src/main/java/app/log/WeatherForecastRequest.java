/*
 * Builds the query string for a weather forecast request and turns the JSON reply into a
 * LocalWeatherForecast. The constructor hands the context and query to the base class, and
 * buildQueryUrl reads them back as inherited fields to add the optional city, the fixed
 * extensions=all flag and the key from ApiKeyProvider. parseResponse reads only the first entry of
 * the forecasts array, copying its header fields and each object in its casts array into a list of
 * LocalDayWeatherForecast. Malformed JSON is logged through ResponseHelper and surfaces as an
 * AMapException.
 */
package app.log;

import android.content.Context;

import app.util.ParamBuilder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天气预报搜索请求类 - 用于请求天气预报查询数据
 * 继承自BaseWeatherRequest类，实现了天气预报特定的请求参数构建和结果解析逻辑
 */
public final class WeatherForecastRequest extends BaseWeatherRequest {

    /**
     * 天气预报请求构造函数
     *
     * @param context 应用程序上下文，用于网络请求
     * @param query 天气查询参数，包括城市和查询类型
     */
    public WeatherForecastRequest(Context context, WeatherSearchQuery query) {
        // The query is read back in buildQueryUrl through the inherited query field, which is cast
        // to WeatherSearchQuery there; the constant 1 is passed on unchanged.
        super(context, query, 1);
    }

    /**
     * 解析服务器返回的JSON响应内容
     *
     * <p>该方法负责将服务器返回的JSON格式响应解析为天气预报结果对象。
     * 如果响应内容无法解析，则抛出相应的异常。</p>
     *
     * @param response 服务器返回的原始JSON字符串响应
     * @return 解析后的天气预报结果对象，如果响应中没有"forecasts"节点则返回null
     * @throws AMapException 当JSON解析过程中发生格式错误时抛出
     */
    @Override
    protected final Object parseResponse(String response) throws AMapException {
        // Any JSONException inside this block, for example from text that is not a JSON object or
        // from a forecasts value that is not an array, is logged through ResponseHelper and
        // rethrown as an AMapException, so callers never see a JSONException.
        try {
            // 创建JSON对象解析响应内容
            var jsonObject = new JSONObject(response);
            // 初始化天气预报结果对象
            LocalWeatherForecast result = null;
            // 检查JSON对象是否包含天气预报数据节点
            if (jsonObject.has("forecasts")) {
                // 创建天气预报结果对象容器
                result = new LocalWeatherForecast();

                // 获取天气预报数据数组
                JSONArray forecastArray = jsonObject.getJSONArray("forecasts");
                // 检查数组是否为空，数组是否有内容
                if (forecastArray != null && forecastArray.length() > 0) {
                    // 获取数组中第一个天气预报对象
                    JSONObject forecastObj = forecastArray.optJSONObject(0);
                    // 检查预报对象是否存在
                    if (forecastObj != null) {
                        // 设置天气预报基本信息到结果对象
                        result.setCity(JsonUtils.getString(forecastObj, "city"));
                        // Only element 0 of forecasts is read and later elements are never
                        // visited; if element 0 is not an object, the result is returned with no
                        // fields set.
                        result.setAdCode(JsonUtils.getString(forecastObj, "adcode"));
                        result.setProvince(JsonUtils.getString(forecastObj, "province"));
                        // These header fields are set before casts is examined, so a forecast
                        // object without a casts key still yields a result carrying city, code,
                        // province and report time, but setWeatherForecast is never called for it.
                        result.setReportTime(JsonUtils.getString(forecastObj, "reporttime"));

                        // 解析逐日天气预报信息
                        if (forecastObj.has("casts")) {
                            // The list is created before the array check so that both branches set
                            // the same list: a casts value that is empty, null or not an array
                            // yields an empty list rather than leaving the field unset.
                            ArrayList<LocalDayWeatherForecast> weatherForecastList =
                                    new ArrayList<>();

                            // 获取逐日天气预报数组
                            JSONArray castsInfoJson = forecastObj.optJSONArray("casts");
                            // 检查预报数组是否存在且不为空
                            if (castsInfoJson != null && castsInfoJson.length() > 0) {
                                // 遍历解析每日预报信息
                                for (int i = 0; i < castsInfoJson.length(); i++) {
                                    // 创建每日天气预报对象
                                    LocalDayWeatherForecast localDayWeatherForecast =
                                            new LocalDayWeatherForecast();
                                    // 获取单天预报JSON对象
                                    JSONObject localDayWeatherForecastJson =
                                            castsInfoJson.optJSONObject(i);
                                    // 解析单天预报详细信息
                                    if (localDayWeatherForecastJson != null) {
                                        // A casts element that is not a JSON object is skipped
                                        // without a placeholder, so for three entries whose second
                                        // is a string the list holds two forecasts, in array
                                        // order.
                                        localDayWeatherForecast.setDate(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "date"));
                                        localDayWeatherForecast.setWeek(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "week"));
                                        localDayWeatherForecast.setDayWeather(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "dayweather"));
                                        localDayWeatherForecast.setNightWeather(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson,
                                                        "nightweather"));
                                        // Temperatures are copied as whatever JsonUtils.getString
                                        // returns; no numeric parsing happens in this method.
                                        localDayWeatherForecast.setDayTemp(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "daytemp"));
                                        localDayWeatherForecast.setNightTemp(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "nighttemp"));
                                        // Keys and setter names differ here: daywind and nightwind
                                        // fill the wind direction fields, while daypower and
                                        // nightpower below fill the wind power fields.
                                        localDayWeatherForecast.setDayWindDirection(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "daywind"));
                                        localDayWeatherForecast.setNightWindDirection(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "nightwind"));
                                        localDayWeatherForecast.setDayWindPower(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "daypower"));
                                        localDayWeatherForecast.setNightWindPower(
                                                JsonUtils.getString(
                                                        localDayWeatherForecastJson, "nightpower"));

                                        // 将每日预报对象添加到预报列表
                                        weatherForecastList.add(localDayWeatherForecast);
                                    }
                                }
                                // 设置逐日天气预报信息到结果对象
                                result.setWeatherForecast(weatherForecastList);
                            } else {
                                // 如果预报数据为空，设置空的预报列表
                                result.setWeatherForecast(weatherForecastList);
                            }
                        }
                    }
                }
            }
            // 返回解析后的天气预报结果对象
            return result;
        } catch (JSONException ex) {
            // 记录异常并抛出相应的AMap异常
            throw ResponseHelper.logAndCreateException(
                    ex, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
        }
    }

    /**
     * 构建天气预报搜索请求的参数字符串
     *
     * <p>该方法负责构建天气预报搜索请求的参数，包括API密钥、
     * 城市参数和查询类型等必要参数的编码和添加。</p>
     *
     * @return 构建完成的请求参数字符串
     */
    @Override
    protected final String buildQueryUrl() {
        // 初始化基础参数字符串构建器
        var builder = ParamBuilder.newBuffer("output=json");

        // 获取天气预报查询对象中的城市信息
        String cityname = ((WeatherSearchQuery) query).getCity();
        // 检查城市名称是否有效，空或null值不添加到参数中
        if (!JsonUtils.isEmpty(cityname)) {
            // 对城市名称进行编码处理
            String scity = BaseSearchRequest.urlEncode(cityname);
            // The encoded value, not the raw name, is appended; city is the only optional pair,
            // while extensions and key are added on every call.
            builder.append("&city=")
                    .append(scity);
        }

        // 添加查询类型参数：all表示查询全部信息
        builder.append("&extensions=all");

        // 添加API服务密钥
        builder.append("&key=" + ApiKeyProvider.getKey(context));

        // Each pair after the seeded output=json text carries its own leading ampersand, so with
        // no city the string runs from output=json straight to &extensions=all and then &key= with
        // the key.
        return builder.toString();
    }
}
