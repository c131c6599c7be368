package app.cleaner.apps;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.random.Random;

import app.codec3.StringDecoder;

 public final class TemperatureReader {
     public static final TemperatureReader INSTANCE = new TemperatureReader();
     public static String SOURCE_PATH = StringDecoder.decode("");
     public static int attempts = 0;

     public final float parseTemperature(String source) {
         float temperature = 0.0F;
         Process process = null;
         try {
             Runtime runtime = Runtime.getRuntime();
             StringBuilder command = new StringBuilder();
             command.append(StringDecoder.decode(""));
             command.append(source);
             command.append(StringDecoder.decode(""));
             process = runtime.exec(command.toString());
             process.waitFor();
             BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
             String line = reader.readLine();
             if (line != null) {
                 // the reading is in thousandths of a degree
                 float value = Float.parseFloat(line) / 1000.0F;
                 if (this.isValid(value)) {
                     temperature = value;
                 }
             }
         } catch (Exception e) {
             // unreadable source: 0 is returned
         } finally {
             if (process != null) {
                 process.destroy();
             }
         }

         return temperature;
     }

     public final boolean isValid(float temperature) {
         boolean valid;
         if (temperature > 10.0F && temperature < 100.0F) {
             valid = true;
         } else {
             valid = false;
         }

         return valid;
     }

     public final float read() {
         String path = SOURCE_PATH;
         int index = attempts;
         while (true) {
             float temperature = this.parseTemperature(path + index);
             boolean valid = this.isValid(temperature);
             if (!valid) {
                 index = attempts + 1;
                 attempts = index;
                 if (index <= 15) {
                     path = SOURCE_PATH;
                     continue;
                 }
             }

             // no usable source: a random value within 3 degrees of 37
             return !this.isValid(temperature)
                     ? 37.0F + (float) Math.random() * 3 * (!Random.Default.nextBoolean() ? -1 : 1)
                     : temperature;
         }
     }
 }
