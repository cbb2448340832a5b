/*
 * A J2ME MIDlet that shows a photo slideshow on a full-screen canvas, with menu commands that open
 * text-and-image section screens, save the slide on screen as a PNG file, and show ads at start
 * and at exit. startApp shows the start ad on its first call, and on a later call runs
 * startMainApp if no canvas exists yet. startMainApp builds the canvas and its commands and starts
 * a thread that reports the device id over HTTP. The canvas starts its own thread that advances
 * the shared currentIndex every five seconds and repaints only while isfirstform is true.
 * commandAction clears that flag when a section form opens and sets it again on back.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Acts as its own CommandListener: commandAction receives commands from the main canvas and from
 * each section form, and tells them apart by the Displayable passed in.
 */
public class SuperStar extends MIDlet implements CommandListener {


	/**
	 * The slideshow canvas. It stays null until startMainApp runs, and startApp checks it to
	 * decide whether the main screen still has to be built.
	 */
	private CanvasKey Mainform;
	
	MIDlet midlet;

	private Command objCandidmomemt,save,objTrivia,objflashback,objcontroversy,objTakefive,objoverview,exit,back1;

	private Form  Overviewform,Takefiveform,Controversyform,Flashbackform, CandidMomentform,Triviaform;
	
	Image firstImage,secondImage;
	/**
	 * Index into image. Slot 0 is shown first; after the first step the slideshow cycles through 1
	 * to 8 and never returns to 0. paint and the save command read it; the key handler and the
	 * timer thread change it.
	 */
	int currentIndex;

    /**
     * Image that saveimagedata encodes. The canvas constructor sets it to the last slide, and the
     * save command replaces it with a copy of the slide on screen.
     */
    Image downloadImage;
   
   /**
    * Target folder of the last save. On failure saveimagedata appends the exception text, so the
    * error alert can show both.
    */
   String finalRoot;
   String fileName;
   String heading,firstText,secondText;

	Image[] image;

	/**
	 * True while the slideshow canvas is the screen in front; the timer thread repaints only when
	 * it is set.
	 */
	boolean isfirstform;


	 /**
	  * Shows the end ad with the same configuration the Exit command uses; the unconditional flag
	  * is not consulted.
	  */
	 protected void destroyApp(boolean unconditional) throws MIDletStateChangeException { 
		 configHashTable = new Hashtable();
			
			configHashTable.put("showAt","both");
			configHashTable.put("appId_end","YOUR_APP_ID");
			configHashTable.put("categoryId","30");
			configHashTable.put("viewMandatory_end","true");
			VservManager adView = new VservManager(this,configHashTable);
			adView.showAtEnd();
		 }


	
	
	protected  void pauseApp() {

		
		 }

	/**
	 * Builds and shows the main screen and marks it as the visible one. It then sends the device
	 * id on a separate thread, so the blocking HTTP call does not run on the calling thread.
	 */
	protected  void startMainApp() throws MIDletStateChangeException {
		addtoUI();


		isfirstform =true;

	   Imeithread objImeithread = new Imeithread(this);
		objImeithread.start();
	
		 }

	public void addtoUI() {
	
		
		currentIndex=0;

		Mainform = new CanvasKey(this);

		// Lower priorities come first in the device menu. Exit has type CANCEL rather than ITEM,
		// which lets the device place it apart from the section commands.
		objoverview= new Command("Overview",Command.ITEM,1);

		exit= new Command("Exit",Command.CANCEL,2);

		 objCandidmomemt= new Command("CandidMomemt",Command.ITEM,3);

		objflashback= new Command("Flashback",Command.ITEM,4);

		objcontroversy= new Command("Controversy",Command.ITEM,5);

		objTakefive= new Command("Takefive",Command.ITEM,6);

		objTrivia= new Command("Trivia",Command.ITEM,7);

		save= new Command("Save",Command.ITEM,8);

		Mainform.addCommand(objoverview);

		Mainform.addCommand(exit);

		Mainform.addCommand(objCandidmomemt);

		Mainform.addCommand(objflashback);

		Mainform.addCommand(objcontroversy);

		Mainform.addCommand(objTakefive);

		Mainform.addCommand(objTrivia);

		Mainform.addCommand(save);
	
		// Every command on the canvas reaches commandAction with d == Mainform.
		Mainform.setCommandListener(this);

		Display dis = Display.getDisplay(this);

		dis.setCurrent(Mainform);


	}
	/**
	 * Background thread that reports this device's id to a user-count service once, discarding the
	 * reply and any error.
	 */
	static class Imeithread extends Thread {
		
		final SuperStar superStar;
		
		public Imeithread(SuperStar star) {
			superStar = star;
		}
		
        public void run(){
        	String imei = getIMEI();
        	try{	
        	// The device id goes into the query string unencoded.
        	// The usercount.server property (host:port) points the request at another server.
        	String server = System.getProperty("usercount.server");
        	// Without the property a fixed default host:port is used, and platformId and
        	// applicationId are fixed in the query. The response text returned by getDataFromUrl
        	// is ignored.
        	String registrationUrl = "http://"+(server==null?"203.0.113.10:8080":server)+"/ApplicationUserCount/setUserDetails?uniqueId="+imei+"&platformId=4&applicationId=15";
            getDataFromUrl(registrationUrl);
    	     }catch(Exception ful){}

        }
 
      /**
       * Tries a series of vendor-specific system properties in order, moving on whenever the value
       * is null, empty or the text "null". For example, com.imei unset and phone.imei "12345"
       * gives "12345" and skips the rest. The fixed fallback id is used only when the final value
       * is null, so an empty string from the last property, imei, is returned as it is.
       */
      public String getIMEI(){
  		String out="";
  		try{
  		out = System.getProperty("com.imei");			
  		 if(out == null||out.equals("null")||out.equals("")){
  			 	out = System.getProperty("phone.imei");		 
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("com.nokia.IMEI");		 
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("com.nokia.mid.imei");		 
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("com.sonyericsson.imei");
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("IMEI");
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("com.motorola.IMEI");
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("com.samsung.imei");
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("com.siemens.imei");
  		 }
  		 if(out == null||out.equals("null")||out.equals("")){
  			 out = System.getProperty("imei");
  		 }
  		return out==null?"111111111111111":out;
  		}catch(Exception a){
  			return out==null?"111111111111111":out;
  		}

  	}
            /**
             * Performs a GET on url and returns the body as a String, one char per byte with no
             * charset decoding. It returns null if the connection or input stream cannot be
             * opened, including when Connector.open failed and c is still null. Any status other
             * than 200 closes both and throws IOException.
             */
            public  String getDataFromUrl(String url) throws IOException
            {
            	
                StringBuffer sb=new StringBuffer();
                InputStream is = null;
                HttpConnection c=null; 
                long len =  0 ;
                int ch = 0;
                
                System.out.println("making http conn ="+c);

                System.out.println("url is="+url);
                try {
                    c = (HttpConnection)Connector.open(url);
                } catch (Exception ex) {
                }

                try {
                    is = c.openInputStream();
                } catch (Exception e) {
                	return null;
                }
		
                        
                        // getLength returns -1 when the server sends no Content-Length; in that
                        // case the else branch reads until end of stream.
                        len = c.getLength();
                int rc = c.getResponseCode();
                if (rc != HttpConnection.HTTP_OK)
                {
                    is.close();
                    c.close();
                    throw new IOException("HTTP response code: " + rc);
                }
                
                if(len != -1)
                {
                    // With a known length the loop runs len times. A -1 from an early end is not
                    // appended, so a body shorter than announced just yields fewer chars.
                    for (int i = 0; i < len ; i++){
                    		if((ch = is.read()) != -1){
                            sb.append((char) ch);
                       	
                        	}
                    }
                }
                
                else
                {
                    while ((ch = is.read()) != -1)
                    {
                        sb.append((char) ch);
                    }
                }       
                
                is.close();
                
                c.close();
                
                System.out.println("response is="+sb.toString());
	            return sb.toString();
		            	
		            	}
	}
	 /**
	  * Full-screen canvas that draws image[currentIndex] and moves through the slides on LEFT and
	  * RIGHT keys or on a timer.
	  */
	 static class CanvasKey extends Canvas {

		final SuperStar superStar;

		/**
		 * Loads all nine slides into the shared image array and then starts the timer thread. A
		 * failed load is only printed; the failing slot, every later slot and downloadImage are
		 * then left unassigned.
		 */
		public CanvasKey(SuperStar star) {
			superStar = star;
				superStar.currentIndex=0;

		  try {
			  superStar.image = new Image[9];
			  superStar.image[0]=Image.createImage("/36splash.jpg");
			   superStar.image[1]=Image.createImage("/k1.jpg");
			   superStar.image[2]=Image.createImage("/k2.jpg");
			   superStar.image[3]=Image.createImage("/k3.jpg");
			   superStar.image[4]=Image.createImage("/k4.jpg");
			   superStar.image[5]=Image.createImage("/k5.jpg");
			   superStar.image[6]=Image.createImage("/k6.jpg");
			   superStar.image[7]=Image.createImage("/k7.jpg");
			   superStar.image[8]=Image.createImage("/k8.jpg");
		     superStar.downloadImage = Image.createImage("/k8.jpg");

	        	} catch (Exception e) {
			System.out.println("exception is here "+ e);
		  }

		Threadimage objThreadimage = new Threadimage(this);
		
				objThreadimage.start();
		}

	    /**
	     * Timer thread with no exit condition: it loops for the life of the app, and an
	     * interrupted sleep is printed before the loop goes on.
	     */
	    public static class Threadimage extends Thread{
			
			final CanvasKey canvasKey;
		
			public Threadimage(CanvasKey key) {
				canvasKey = key;
			}
	
	// Advances the slideshow every five seconds
	public void run(){
		for(;;){
			
			try{
				Thread.sleep(5000);

			}catch(Exception tx){
				tx.printStackTrace();
			}
			// The repaint is requested before the index moves, and repaint only queues a paint, so
			// the drawn frame may show either index. The index keeps advancing while a section
			// form is open; isfirstform gates only the repaint.
			canvasKey.repaintIfShown();
			canvasKey.setimages();
		}
		
	}
}
	
	
	

		/**
		 * Clears to white first, so a slide smaller than the screen leaves no trace of the
		 * previous one. The slide is then drawn unscaled, anchored at the top-left corner.
		 */
		public void paint(Graphics g) {

			int width = getWidth();
			int height = getHeight();

			g.setColor(0xffffff);
			g.fillRect(0, 0, width, height);
			g.drawImage(superStar.image[superStar.currentIndex],0,0,Graphics.TOP|Graphics.LEFT);
		
			


		

			
		

	}
	

	
	
	
		
		/**
		 * getGameAction maps the device key code to a game action, so any key the device treats as
		 * RIGHT or LEFT works. Any other key only repaints.
		 */
		protected void keyPressed(int KeyCode) {


			int gameAction = getGameAction(KeyCode);
			switch (gameAction) {
			case RIGHT:
				setimages();
				break;

			case LEFT:
				setbackimages();
				break;

			}

			repaint();
		}

	
	

		/**
		 * Synchronized because the timer thread and the key handler both call it. The index wraps
		 * from 8 to 1: 0 becomes 1, 5 becomes 6 and 8 becomes 1, so slot 0 is never revisited.
		 */
		public synchronized void setimages(){
		
			if(superStar.currentIndex==8)
				superStar.currentIndex=1;
			else
				superStar.currentIndex++;

		}

	
		/**
		 * Backward step matching setimages: both 1 and 0 wrap to 8, and otherwise the index drops
		 * by one, so 5 becomes 4.
		 */
		public synchronized void setbackimages(){
			
			if(superStar.currentIndex<=1){
				superStar.currentIndex=8;
			}
			else{
				superStar.currentIndex--;
			}

		}
	
		/**
		 * Called from the timer thread; it skips the repaint while a section form covers the
		 * canvas.
		 */
		public void repaintIfShown(){
		
			if(superStar.isfirstform)
				repaint();
		

		}

	
}

	private boolean saveimagedata(String url,String name) {
		
		
		System.out.println("Imagedownload" +downloadImage);
		
		
		int[] rgbData;
		byte[] pngImage;
		FileConnection fconn = null;
		OutputStream os = null;
		try {
			// getRGB writes one int per pixel, row by row, with the scan length equal to the
			// width, so the array needs width * height entries.
			rgbData = new int[downloadImage.getHeight() * downloadImage.getWidth()];
		downloadImage.getRGB(rgbData, 0, downloadImage.getWidth(), 0, 0, downloadImage.getWidth(), downloadImage.getHeight());
		pngImage = PNG.toPNG(downloadImage.getWidth(), downloadImage.getHeight(), rgbData);
		System.out.println("LOCATION:" + url + "NAME:" + name +".png" );
		System.out.println("H = " + downloadImage.getHeight() + "  W=  " + downloadImage.getWidth());
	
		// No photo directory known: fall back to the first file system root
		if ( (url == null) || (url.equals("null")) || (url.equals("")) ) {
			System.out.println("FILE:" + url);
			Enumeration e = FileSystemRegistry.listRoots();
			String disk = (String)e.nextElement();
			
			url = "file:///"+disk;
		}
		finalRoot = url;
		System.out.println("FINALROOT:" + finalRoot + "image" + name
				+ "LOCATION:" + url);
		fconn = (FileConnection) Connector.open(url + name
				+ ".png", Connector.READ_WRITE);
		// create throws if the file already exists, which sends control to the catch; the random
		// name makes a clash unlikely.
		fconn.create();
		os = fconn.openOutputStream();

		
		
		os.write(pngImage);
		os.close();
		fconn.close();
		return true;
		} catch (Exception e) {
			// Failures are not rethrown. The exception text is appended to finalRoot, which the
			// caller shows, and the stream and file are closed.
			finalRoot = finalRoot + " ### " + e.toString();
			try {
				if (os != null) os.close();
				if (fconn != null) fconn.close();
			} catch (IOException closing) {
			}
		}
		return false;
	}
	

	
	/**
	 * Dispatches first on the source screen, then on the command. On the canvas, each section
	 * command builds a fresh Form with a heading, two images and two texts, clears isfirstform and
	 * shows the form. On a section form, back empties it, sets isfirstform and returns to the
	 * canvas.
	 */
	public void commandAction(Command c, Displayable d) {


		Display dis;
		
		 if (d == Mainform ) {
            if (c == objoverview) {
				
				   Overviewform = new Form("  Overview");
				   heading="  THE REBELLIOUS ACTOR\n\n";

				   firstText="\r\n She may have sounded a little unsure of the place she was " +
				   		"finding herself in and the sudden centre of attraction that she was made " +
				   		"out to be. However she was fun; the kind of neighbourhood girl you just " +
				   		"want to strike a coversation with and talk endlessly without much meaning " +
				   		"because you just want to be with her, spend more time and expect that the " +
				   		"conversation ends on a note which is pleasant enough to result in yet another tête-à-tête sooner or later.\r\n\n";
				   		

				   secondText="\r\n Of course, I was successful and the conversations, though strictly professional, " +
				   		"were a good enough reason for me to enter the feel-good world that Kangna wants around " +
				   		"her. Of course, the inhabitants of this world haven’t quite allowed her to be a free bird " +
				   		"that she wishes to be, which means she has to battle it out with the positive as well as the " +
				   		"negative forces. However, with the maturity of a sensible woman that has now set into her, or " +
				   		"as she claims, Kangna is happy enough to shrug off all the disappointments and move on to the " +
				   		"next stage in her career without cutting a sorry picture.\r\n";

				   Overviewform.append(heading);


				   // back1 is replaced each time a section opens. The back branches compare
				   // against this latest instance, which is the one on the form being shown.
				   back1=new Command("back",Command.BACK,1);

				   // Load failures are only printed, and firstImage and secondImage then keep
				   // whatever they held before.
				   try {
					firstImage = Image.createImage("/k33.jpg");
					secondImage = Image.createImage("/k44.jpg");
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				   // Cleared so the timer thread stops repainting the hidden canvas.
				   isfirstform=false;

				   Overviewform.addCommand(back1);

					  Overviewform.setCommandListener(this);


					  Overviewform.append(firstImage);
					  Overviewform.append(firstText);
					  Overviewform.append(secondImage);
					  Overviewform.append(secondText);
					  dis = Display.getDisplay(this);

					  dis.setCurrent(Overviewform);

			}else if (c == objTakefive ) {

				Takefiveform = new Form("TAKEFIVE");
				heading="  5 BLOCKBUSTER MOVIES\n\n";

				firstText="\r\n 1. GANGSTER (2006)\n\r\n Director: Anurag Basu\n \r\n Gangster was a dream debut." +
						"The way I met director Anurag Basu is very interesting. I am very thankful to them since they " +
						"launched me in a very big way.\n\n2. WOH LAMHE (2006)\n\r\n Director: Mohit Suri\n\r\n Playing " +
						"Parveen Babi on screen was actually a task. I had sleepless nights preparing for the character.\n\n3. " +
						"LIFE IN A METRO (2007)\n\r\n Director: Anurag Basu\n\r\n Anurag holds a special place in my life because " +
						"he taught me everything-from the A of acting to whatever I know till date. Sometimes you feel insulted when " +
						"directors shout at you on the sets in front of the unit members; you feel awkward when they do not approve " +
						"of your suggestions and ideas. But Anurag was always open to my suggestions and ideas. I never thought I’ll " +
						"get to play solo heroine roles in all my films when I started off. I got to work with talented actors like Shiney " +
						"Ahuja, Sharman Joshi, Shilpa Shetty and Kay Kay Menon in this film, and I’ve tried to grasp a lot from each of " +
						"them and made the most of it.\r\n\n";
			
								secondText="\r\n 4. FASHION (2008)\n\r\n Director: Madhur Bhandarkar\n\r\n It was a relatively small" +
										" role but it made a huge impact. I played a supermodel who was a drug addict. And so people " +
										"assumed that my character was based on real-life model Geetanjali Nagpal but it was not based" +
										" on her or any particular person. Madhur Bhandarkar’s fi lms always expose the dark side of any " +
										"profession - whether it’s the corporate world, bar girls or politics, he’s always dealt with the " +
										"downside of that profession. Fashion was about the reality of the modelling industry as much as " +
										"it was about the glamorous lifestyle.\n\n5. TANU WEDS MANU (2011)\n\r\n Director: Aanand L Rai\n\r\n" +
										" From whatever work I have done so far, Tanu Weds Manu has been the most fulfilling and satisfying " +
										"film. When I heard the film’s script, my first reaction was ‘Wow!’ I had never been into the rom-com" +
										" zone until Tanu… came along. Now after doing the film, I feel like experimenting with more innovative " +
										"ideas and characters in the genre.\r\n";

	   isfirstform=false;

	   Takefiveform.append(heading);

	   back1=new Command("back",Command.BACK,1);

	   try {
		firstImage = Image.createImage("/k66.jpg");
		secondImage = Image.createImage("/k55.jpg");
	} catch (IOException e) {
		e.printStackTrace();
	}

	   Takefiveform.addCommand(back1);

	   Takefiveform.setCommandListener(this);


	   Takefiveform.append(firstImage);
	   Takefiveform.append(firstText);
	   Takefiveform.append(secondImage);
	   Takefiveform.append(secondText);
	   dis = Display.getDisplay(this);

	   dis.setCurrent(Takefiveform);
	   
 					}else if (c == objcontroversy ) {

					 Controversyform = new Form("   CONTROVERSY ");
					 heading="  QUEEN OF PANGAS\n\n";

					 firstText="  THE MARRIED MAN MISTAKE!\n\n" +
					 		"After landing from the land of snow (Himachal Pradesh) to the land of dreams (Mumbai), Kangna did the unthinkable and dated a married actor" +
					 		"(Adiya Pancholi), twice her age!\r\n He even admitted that they were staying like husband and wife in an apartment he had bought for her!\r\n\n";

					 secondText="  THE MYSTERIOUS AFFAIR\n\n" +
					 		"Eventually, Ms Ranaut moved on from the married guy to the very much single Adhyayan Suman. The two not only scorched the silver screen in Mahesh Bhatt’s Raaz - " +
					 		"The Mystery Continues but were audacious enough to publicly admit that they were dating.";
					
	    isfirstform=false;

   Controversyform.append(heading);

  back1=new Command("back",Command.BACK,1);

  try {
	firstImage = Image.createImage("/k22.jpg");
	secondImage = Image.createImage("/k11.jpg");
} catch (IOException e) {
	e.printStackTrace();
}

  Controversyform.addCommand(back1);

  Controversyform.setCommandListener(this);


  Controversyform.append(firstImage);
  Controversyform.append(firstText);
  Controversyform.append(secondImage);
  Controversyform.append(secondText);
  dis = Display.getDisplay(this);

  dis.setCurrent(Controversyform);
					 
}else if (c == objflashback ) {

	 Flashbackform = new Form("FLASHBACK");
	 heading="  KANGANA HERALDS HER ARRIVAL\r\n\n";

	 firstText="\r\n Her story is nothing different than that of a damsel in distress, waiting to be taken out of " +
	 		"her shell, and be transformed into a Cinderella. As luck would have it, she came across a fairy " +
	 		"Godmother (Godfather actually) who showed her the world she had always dreamt of. Her name is as " +
	 		"unusual as her looks. She is Kangna Ranaut, a welcome change from the normal list of leading ladies " +
	 		"the Bhatts have worked with in the past.\r\n\n";

	 secondText="\r\n Aditya pancholi and my link-up is just a rumour. since they(Aditya & Zarina Wahab) are my friends, " +
	 		"people must have seen me going to their house and made this all up.\r\n";

	    isfirstform=false;

 Flashbackform.append(heading);

back1=new Command("back",Command.BACK,1);

try {
	firstImage = Image.createImage("/k77.jpg");
	secondImage = Image.createImage("/k88.jpg");
} catch (IOException e) {
	e.printStackTrace();
}

Flashbackform.addCommand(back1);

Flashbackform.setCommandListener(this);


Flashbackform.append(firstImage);
Flashbackform.append(firstText);
Flashbackform.append(secondImage);
Flashbackform.append(secondText);
dis = Display.getDisplay(this);

dis.setCurrent(Flashbackform);
					 
}else if (c == objCandidmomemt ) {

	 CandidMomentform = new Form("CANDIDMOMENT");
	 heading="  SHADES OF A GIRL\r\n\n";

	 firstText="\r\n There is never a dull moment in Kangna Ranaut’s life. Outspoken, daring, different, ever since she stepped " +
	 		"into the limelight, Kangy has always caught our attention. Whether it is her riveting performances or off-screen " +
	 		"drama,we love looking at her. The cameras also love her and the evidence is there for all to see.\r\n\n";

	 secondText="\r\n Kangna Ranaut may not have films, which have earned 100 crore to her name. Yet, " +
	 		"in a career span of just five years, the small towngirl from Shimla has proved that the ticket " +
	 		"paying audience caresfor her movies, at least the good ones.";
	 		

	    isfirstform=false;

CandidMomentform.append(heading);

back1=new Command("back",Command.BACK,1);

try {
	firstImage = Image.createImage("/k99.jpg");
	secondImage = Image.createImage("/k100.jpg");
} catch (IOException e) {
	e.printStackTrace();
}

CandidMomentform.addCommand(back1);

CandidMomentform.setCommandListener(this);


CandidMomentform.append(firstImage);
CandidMomentform.append(firstText);
CandidMomentform.append(secondImage);
CandidMomentform.append(secondText);
dis = Display.getDisplay(this);

dis.setCurrent(CandidMomentform);

					 
}else if (c == objTrivia ) {

	 Triviaform = new Form("TRIVIA");
	 heading="  5 THINGS YOU DID'NT KNOW\r\n   ABOUT KANGNA RANAUT\r\n\n";

	 firstText="\r\n 1. She first went on date the age of 16 which turned out to be a disaster.\n\n" +
	 		"2. She wanted to become a doctor before she ventured into acting.\n\n" +
	 		"3. She is a trained singer anda kathak dancer.\n ";
	 		
	secondText="\n4. She was basketball player during her school days.\n\n5. Her favourite Bollywood director is Sanjay Leela Bhansali.\n\n";

	 // Here the images load before isfirstform is cleared. The order makes no difference, because
	 // the form is shown only at the end.
	 try {
		firstImage = Image.createImage("/k111.jpg");
		secondImage = Image.createImage("/k333.jpg");
	} catch (IOException e) {
		e.printStackTrace();
	}

	    isfirstform=false;

	    Triviaform.append(heading);

	back1=new Command("back",Command.BACK,1);

	Triviaform.addCommand(back1);

	Triviaform.setCommandListener(this);


	Triviaform.append(firstImage);
	Triviaform.append(firstText);
	Triviaform.append(secondImage);
	Triviaform.append(secondText);
	dis = Display.getDisplay(this);

	dis.setCurrent(Triviaform);

}else if (c == exit) {
	
	// Shows the end ad with the same keys destroyApp uses; this branch does not call
	// notifyDestroyed itself.
	configHashTable = new Hashtable();
	
	configHashTable.put("showAt","both");
	configHashTable.put("appId_end","YOUR_APP_ID");
	configHashTable.put("categoryId","30");
	configHashTable.put("viewMandatory_end","true");
	VservManager adView = new VservManager(this,configHashTable);
	adView.showAtEnd();

	
	
}else if (c == save){
	
		try {
			// createImage(Image) makes an immutable copy of the slide now on screen, so later
			// slide changes do not affect what is saved.
			downloadImage = Image.createImage(image[currentIndex]);
			System.out.println("DOWNLOAD_IMAGE" +downloadImage);
           String filepath = FileSystemRegistry.listRoots()
			            .nextElement().toString();
	        // fileconn.dir.photos is the JSR-75 property naming the photo folder. When the device
	        // does not set it, the value is null and saveimagedata falls back to the first root.
	        filepath = System.getProperty("fileconn.dir.photos");
	    
	        Random rnd = new Random();
	        finalRoot = filepath;
	        // Gives a random decimal name. Math.abs(Integer.MIN_VALUE) stays negative, so in that
	        // one case the name starts with a minus sign.
	        fileName = Integer.toString(Math.abs(rnd.nextInt()));
			// The two-argument setCurrent shows the alert and returns to the canvas once the alert
			// is dismissed.
			if (!saveimagedata(filepath, fileName))
				Display.getDisplay(this).setCurrent(new Alert("Save", "Not saved: " + finalRoot, null, AlertType.ERROR), Mainform);
			System.out.println("saveImage" +downloadImage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		      
	}
		 


} else if (d == Overviewform) {

	 if (c == back1) {
		 // deleteAll drops the appended items; the form is rebuilt from scratch the next time its
		 // command is chosen.
		 Overviewform.deleteAll();
		 isfirstform =true;

		 dis = Display.getDisplay(this);

		 dis.setCurrent(Mainform);


							}
							}else if  (d == Takefiveform) {
								if (c == back1) {
									Takefiveform.deleteAll();
									 isfirstform =true;

									 dis = Display.getDisplay(this);

									 dis.setCurrent(Mainform);


									}

								}else if  (d == Controversyform) {
									if (c == back1) {
										 isfirstform =true;
										 Controversyform.deleteAll();
										 dis = Display.getDisplay(this);

										 dis.setCurrent(Mainform);


										}

									}else if  (d == Flashbackform) {
										if (c == back1) {
											 isfirstform =true;
											 Flashbackform.deleteAll();
											 dis = Display.getDisplay(this);

											 dis.setCurrent(Mainform);


											}

									}else if  (d == CandidMomentform) {
										if (c == back1) {
											 isfirstform =true;
											 CandidMomentform.deleteAll();
											 dis = Display.getDisplay(this);

											 dis.setCurrent(Mainform);


											}

									}else if  (d == Triviaform) {
										if (c == back1) {
											 isfirstform =true;
											 Triviaform.deleteAll();
											 dis = Display.getDisplay(this);

											 dis.setCurrent(Mainform);


											}

									}


							}

	 
	
	                                	// Resets the app state to its defaults
	                                	public void constructorMainApp(){

	                                		

	                                		currentIndex=0;
	                                		finalRoot = "";
	                                		fileName = "";
		
	                                		// With this flag false, the timer thread does not
	                                		// repaint until a screen sets it again.
	                                		isfirstform =false;
	                                		
	                                	}

	                                	static boolean isStartInstanceRunning;
	                                	
	                                	// First launch shows the start ad; later calls open the main screen
	                                	protected void startApp() throws MIDletStateChangeException {
	                                	    
	                                		// startApp runs again after every resume, so this
	                                		// static flag makes the start ad show only on the
	                                		// first call in this VM. A later call builds the
	                                		// main screen only if this instance has none yet; a
	                                		// resume keeps its canvas and slideshow thread.
	                                		if(isStartInstanceRunning){
	                                	    
	                                		    if(Mainform == null)
	                                		        startMainApp();
	                                		    return;
	                                		   
	                                		}else {
	                                		    isStartInstanceRunning=true;
	                                		}
	                                		
	                                			 // The start configuration uses the _start keys where
	                                			 // destroyApp and exit use _end. The table is a
	                                			 // static field rebuilt on each use.
	                                			 configHashTable = new Hashtable();
	                                				
	                                				configHashTable.put("showAt","both"); 
	                                				configHashTable.put("appId_start","YOUR_APP_ID");
	                                				configHashTable.put("categoryId","30");
	                                				configHashTable.put("viewMandatory_start","true");
	                                				
	                                				VservManager adView = new VservManager(this,configHashTable);
	                                				adView.showAtStart();
	                                	    
	                                		
	                                	}
	                                	
	                                	/**
	                                	 * Shared ad configuration, replaced each time an ad is
	                                	 * shown.
	                                	 */
	                                	static Hashtable configHashTable;

}
