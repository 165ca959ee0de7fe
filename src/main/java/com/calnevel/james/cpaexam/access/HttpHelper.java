/*
 * Posts URL-encoded form data and returns the response body as a UTF-8 string, or null on failure.
 * A single DefaultHttpClient is built lazily with 6-second connect and read timeouts and reused
 * across posts. A non-200 status or a caught exception discards it, so the next post builds a
 * fresh one. The gzip check reads the body's first two bytes, not the response headers.
 */
package com.calnevel.james.cpaexam.access;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public final class HttpHelper
{
  /**
   * Shared across posts. It is set back to null by resetClient so that getClient rebuilds it.
   */
  private HttpClient client;

  /**
   * Exceptions are caught here, so a failed read returns null just as a failed post does.
   */
  private static String readResponse(HttpResponse response){
	  
	String strResult = null;  
	//获取响应内容
	try (InputStream is = response.getEntity().getContent()) {
		//--注意gzip编码
			
		BufferedInputStream stream = new BufferedInputStream(is);
		// mark(2) lets reset push the two peeked bytes back, so the gzip decoder or reader sees
		// the body from its first byte.
		stream.mark(2);
		byte[] headers = new byte[2];
		//取前两个字节
		int  readCount  = stream.read(headers);
		//重置输入流
		stream.reset();
		//gzip 魔数 0x1f8b
		int magic = (headers[0]<<8) | (headers[1] & 0xff);
		// For the bytes 0x1f and 0x8b, (31<<8)|139 = 8075, which selects the gzip decoder. Any
		// other pair, or an empty body (readCount -1), is read as plain text.
		InputStream  instream2 =  (readCount != -1 && magic == 8075) ?  new GZIPInputStream(stream)  :  stream ;
		InputStreamReader reader = new InputStreamReader(instream2,"utf-8");
		
		char[] buff = new char[100];
		int n = 0;
		StringBuffer readHtmlData = new StringBuffer();
		// Reads up to 100 chars at a time until read reports end of stream.
		while((n = (reader.read(buff)))>0){
			readHtmlData.append(buff,0,n);
		}
		strResult = readHtmlData.toString(); 
		
		//关闭
		stream.close();
		reader.close();	   
	} catch (Exception e) {
		e.printStackTrace();
	}
	
	return strResult;
  }

  /**
   * Synchronized so that two threads calling it at once do not both build a client.
   */
  private synchronized HttpClient getClient() {
	
	if (client == null)
    {
      HttpParams params = new BasicHttpParams();
      HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
      HttpConnectionParams.setConnectionTimeout(params, 6000);
      HttpConnectionParams.setSoTimeout(params, 6000);
      HttpConnectionParams.setSocketBufferSize(params, 8192);
      
      client = new DefaultHttpClient(params);
      
    }

    return client;
  }

  private void resetClient()
  {
    if (client != null) client =null;
  }

  public String post(String path, List<NameValuePair> values)
  {
    String body = null;
    try
    {
      client = getClient();
      HttpPost request = new HttpPost(path);
      UrlEncodedFormEntity entity = new UrlEncodedFormEntity(values, HTTP.UTF_8);
      request.setEntity(entity);
      
      HttpResponse response = client.execute(request);
      // Only a 200 body is read. For any other status, abort ends the request without reading the
      // body.
      if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
      {
        body = readResponse(response);
      }
      else
      {
        request.abort();
        Log.i("tag", "Error Response code "+ response.getStatusLine().getStatusCode() + " :" +response.getStatusLine());
        
        resetClient();
      }
    }
    catch (UnsupportedEncodingException e)
    {
    	e.printStackTrace();
    	Log.i("tag", "UnsupportedEncodingException!!!");
      resetClient();
    }
    catch (ClientProtocolException e)
    {
    	e.printStackTrace();
    	Log.i("tag", "ClientProtocolException!!!");
      resetClient();
    }
    catch (IOException e)
    {
    	e.printStackTrace();
    	Log.i("tag", "IOException!!!");
      resetClient();
    }

    // Null after a non-200 status or a caught exception. Runtime exceptions are not caught and
    // reach the caller.
    return body;
  }
}
