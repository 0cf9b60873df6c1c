/*
 * Downloads the XML list of promoted apps, parses it with this class acting as the SAX handler,
 * and collects the title, icon link and store link of each app element into three parallel public
 * lists. Entries whose store link contains this app's own package name are left out. After a
 * successful parse the same URL is fetched again and stored as a local file. parseXML throws when
 * the download or parse fails or when nothing was collected, so the lists are read only after it
 * returns normally.
 */
package com.alvilio.pc.keyboard.promotion;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alvilio.pc.keyboard.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.ParserAdapter;

public class LatestAppsParser extends DefaultHandler {

	Context context;

	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	// =================================================================================================
	// this is remote adress
	final String SERVER_ADDRESS_PREFIX = "http://cross-promo.example/content/keyboards/";

	// this file contains the xml with list of apps that can be recommended by
	// this app.
	String serverXMLLocation = "";

	// directory of the cross promotion files on the server
	String serverIntertitialIconLocation = "";

	// =================================================================================================

	public int sizeOfLists = 0;

	/**
	 * These parallel lists share an index per app and are never cleared, so a second parseXML call
	 * on the same instance appends to them.
	 */
	public ArrayList<String> appTitles = new ArrayList<String>();
	public ArrayList<String> appIconLinks = new ArrayList<String>();
	public ArrayList<String> appMarketLinks = new ArrayList<String>();
	public ArrayList<String> tempAppTitles = new ArrayList<String>();

	/**
	 * Set when an app element links to this package; endElement checks it when the closing
	 * latestApps tag arrives.
	 */
	boolean samePackageNameFound = false;
	boolean stopParse = false;

	int refreshPeriod = 0;


	public LatestAppsParser(Context con, int refresh) {

		context = con;
		this.refreshPeriod = refresh;

		// Both locations are built from the fixed prefix plus directory and file names taken from
		// string resources.
		serverXMLLocation = SERVER_ADDRESS_PREFIX
				+ con.getString(R.string.cross_promotion_directory)
				+ File.separator
				+ con.getString(R.string.cross_promotion_xml);

		serverIntertitialIconLocation = SERVER_ADDRESS_PREFIX
				+ con.getString(R.string.cross_promotion_directory)
				+ File.separator;

		prefs = con.getSharedPreferences("CROSS_PROMO", Context.MODE_PRIVATE);
		editor = prefs.edit();

	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException, NumberFormatException {
		Log.v("XML_TEST_PARSE", "start element>>>>>");
		Log.v("XML_TEST_PARSE", "qName: " + qName);

		// Tag names are compared without regard to case. A missing attribute becomes "" so that
		// endElement can call methods on the value without a null check.
		if (qName.equalsIgnoreCase("app")) {
			Log.v("XML_TEST_PARSE", "<app>");
			icon = attributes.getValue("gameIconLink") == null ? "" : attributes.getValue("gameIconLink");
			Log.v("XML_TEST_PARSE", "icon = " + icon);

			marketLink = attributes.getValue("googlePlayLink") == null ? "" : attributes
					.getValue("googlePlayLink");
			Log.v("XML_TEST_PARSE", "marketLink = " + marketLink);

			title = attributes.getValue("title") == null ? "" : attributes
					.getValue("title");
			Log.v("XML_TEST_PARSE", "title = " + title);

		}

	}

	/**
	 * These hold the attributes of the latest app start tag until its end tag is handled in
	 * endElement.
	 */
	String icon;
	String marketLink;
	String title;
	String rs;
	String en;

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		Log.v("XML_TEST_PARSE", "end element>>>>>");
		if (qName.equalsIgnoreCase("app")) {
			Log.v("XML_TEST_PARSE", "</app>");

			// Both sides are lower-cased, so a store link naming this package in any case matches
			// and is skipped.
			if (!marketLink.toLowerCase().contains(
					context.getPackageName().toLowerCase())) { // add all apps that are not this package
				appTitles.add(title);
				appIconLinks.add(icon);
				appMarketLinks.add(marketLink);
				sizeOfLists++;
			} else {
				samePackageNameFound = true;
			}

		} else if (qName.equalsIgnoreCase("latestApps")) {

			// If no entry matched this package, the most recently added entry is removed from all
			// three lists and the count drops by one.
			if (!samePackageNameFound) {

				appTitles.remove(appTitles.size() - 1);
				appIconLinks.remove(appIconLinks.size() - 1);
				appMarketLinks.remove(appMarketLinks.size() - 1);
				sizeOfLists--;

			}
		}

	}

	/**
	 * Text between tags is ignored; all data comes from attributes.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

	}

	public interface ILoadImage {

		void onImageLoaded();

	}

	private ILoadImage listener;

	// =========================================================================================================
	public synchronized void parseXML(Context c) throws Exception {

		SAXParserFactory spf = SAXParserFactory.newInstance();
		// keep the remote XML from pulling in external entities
		try {
			// Setting a feature the parser does not support throws, and that is ignored so parsing
			// can go on.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception ignored) {
		}

		SAXParser sp = spf.newSAXParser();

		// The SAX1 parser is wrapped so it can report to this ContentHandler.
		ParserAdapter pa = new ParserAdapter(sp.getParser());

		pa.setContentHandler(this);

		// =====================================================================================================================================
		File root = c.getFilesDir();
		// The copy is stored under a folder named after the package inside the app's private files
		// directory.
		File dir = new File(root.getAbsolutePath() + File.separator
				+ c.getPackageName());
		if (!dir.exists()) {

			dir.mkdirs();

		}

		File file = new File(dir, c.getString(R.string.cross_promotion_xml));

		// =====================================================================================================================================

		InputStream in = null;
		try {

			Log.v("XML_TEST", "pokusava da pokupi fajl sa servera i da ga snimi");
			in = new URL(serverXMLLocation).openStream();
			InputSource inSource = new InputSource(in);
			inSource.setEncoding("UTF-8");
			// Parsing streams straight from the network and fills the lists through the callbacks
			// above before the copy is saved.
			pa.parse(inSource);
			// now save a local copy of the file
			saveXMLFromServer(c, serverXMLLocation, file);

		} catch (Exception e) {
			Log.e("XML_TEST", "ne moze da povuce fajl sa neta");
			// Any failure is rethrown as a bare Exception, so the caller cannot tell a network
			// error from a parse error.
			throw new Exception();
		} finally {
			if (in != null) {
				in.close();
			}
		}

		// A parse that collected no entries counts as a failure too.
		if (sizeOfLists == 0) {

			throw new Exception();

		}

	}

	public void saveXMLFromServer(Context c, String soruceURL, File destFile)
			throws Exception {

		// Opens the URL a second time and writes the bytes read into destFile; the buffered stream
		// is closed in the finally block.
		URL sourceUrl = new URL(soruceURL);
		InputStream is = sourceUrl.openStream();
		BufferedInputStream bis = new BufferedInputStream(is);

		ByteArrayOutputStream baf = new ByteArrayOutputStream(5000);

		int current = 0;
		try {
			while ((current = bis.read()) != -1) {
				baf.write((byte) current);
				FileOutputStream fos = new FileOutputStream(destFile);
				fos.write(baf.toByteArray());
				fos.flush();
				fos.close();

			}
		} finally {
			bis.close();
		}

	}

}
