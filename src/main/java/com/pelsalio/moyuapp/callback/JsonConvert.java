/*
 * Converter that reads an OkHttp response body into T, choosing a strategy by the target type.
 * Plain classes become a String, JSONObject or JSONArray, or go through Convert.fromJson.
 * Parameterized types other than LzyResponse are converted directly, and LzyResponse<Void> is read
 * as a SimpleResponse. Any other LzyResponse is rebuilt field by field with its data
 * AES-decrypted, and a non-zero ret throws MyServerException, which JsonCallback.onError turns
 * into toasts and dialogs.
 */
package com.pelsalio.moyuapp.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.pelsalio.moyuapp.utils.AppUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json转换类
 */
public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Same precedence as JsonCallback: explicit Type, then Class, then the generic superclass
        // argument of a subclass.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else return parseClass(response, clazz);
        }

        if (type instanceof ParameterizedType) return parseParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class<?>) return parseClass(response, (Class<?>) type);
        else return parseType(response, type);
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        // A null type or null body gives null instead of throwing.
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray read the whole body as text; every other class is
        // streamed from the reader, and the response is closed afterwards.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            T t = Convert.fromJson(jsonReader, (Class<T>) rawType);
            response.close();
            return t;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;

        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();                     //泛型的实际类型
        // Only the first type argument is read, e.g. LzyResponse<List<User>> gives List<User>.
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数
        if (rawType != LzyResponse.class) {
            T t = Convert.fromJson(jsonReader, type);
            response.close();
            return t;

        } else {
            // With a Void argument the body is read as a SimpleResponse and converted without any
            // ret check.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.close();
                return (T) simpleResponse.toLzyResponse();
            } else {
                LzyResponse lzyResponse = normalDecrypt(jsonReader);
                response.close();
                // A non-zero ret becomes an exception carrying result, res_info and data, so
                // callers see it in onError, not in onSuccess.
                if (lzyResponse.ret != 0) {
                    throw new MyServerException(lzyResponse.result, lzyResponse.res_info, lzyResponse.data);
                }
                return (T) lzyResponse;
            }
        }
    }

    /**
     * Rebuilds the object from the stream with only ret, result, res_info and data, skipping other
     * fields, and expects data as an encrypted string. Decrypted text starting with "[" becomes an
     * array, text wrapped in braces becomes an object, and anything else is passed through
     * AppUtil.decode with its double quotes removed. Empty data or an empty decryption leaves data
     * absent. The whole object is then converted with the outer type, so data gets its generic
     * type.
     */
    private LzyResponse normalDecrypt(JsonReader reader) {
        try {
            JSONObject jsonObject = new JSONObject();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("ret")) {
                    jsonObject.put("ret", reader.nextInt());
                } else if (name.equals("result")) {
                    jsonObject.put("result", reader.nextInt());
                } else if (name.equals("res_info")) {
                    jsonObject.put("res_info", reader.nextString());
                } else if (name.equals("data")) {
                    String nextString = reader.nextString();
                    if (!TextUtils.isEmpty(nextString)) {
                        String decrypt = AESEncrypt.decrypt(nextString);
                        if (!TextUtils.isEmpty(decrypt)) {
                            if(decrypt.startsWith("[")){
                                jsonObject.put("data", new JSONArray(decrypt));
                            }else if(decrypt.startsWith("{") && decrypt.endsWith("}")){
                                jsonObject.put("data", new JSONObject(decrypt));
                            }else{
                                jsonObject.put("data", AppUtil.decode(decrypt).replace("\"",""));
                            }
                        }
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            reader.close();
            LzyResponse lzyResponse = Convert.fromJson(jsonObject.toString(), type);
            LogUtils.json("OkHttp", lzyResponse);
            return lzyResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
