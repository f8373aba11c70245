/*
 * Parses an AAC AudioSpecificConfig byte array into a mutable AacConfig whose fields start at LC,
 * UNKNOWN rate and UNDEFINED channels. parse reads the object type with readObjectType, then the
 * sample rate and the channel config, and then branches. An SBR type reads a second rate and the
 * underlying object type. The listed general-audio types read frame length, core coder delay,
 * extension flags, an optional PCE and, if bits remain, a trailing extension through
 * parseExtension. The stream is destroyed in a finally block even when parsing throws, and the
 * getters and setters expose the same fields afterwards.
 */
package app.aac;

import net.sourceforge.jaad.aac.AACException;
import net.sourceforge.jaad.aac.syntax.IBitStream;
import net.sourceforge.jaad.aac.syntax.SyntaxConstants;
import net.sourceforge.jaad.aac.syntax.a_2;
import net.sourceforge.jaad.aac.syntax.i_2;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AacConfig implements SyntaxConstants {

	public ObjectType objectType = ObjectType.LC;
	public ObjectType extensionObjectType = ObjectType.NONE;
	public SampleRate sampleFrequency = SampleRate.UNKNOWN;
	public boolean sbrSameRate;
	public ChannelConfig channelConfig = ChannelConfig.UNDEFINED;
	public boolean hasExtension;
	public int coreCoderDelay;
	public boolean frameLengthFlag = false;
	public boolean dependsOnCoreCoder;
	public boolean sbrPresent = false;
	public boolean decodeEnabled = true;
	public boolean sectionResilience = false;
	public boolean scalefactorResilience = false;
	public boolean spectralResilience = false;

	/**
	 * Parses a given AudioSpecificConfig and stores its parameters.
	 *
	 * @param b The fileContent of AudioSpecificConfig
	 * @return an AacConfig object which represents the given AudioSpecificConfig
	 * @throws AACException if the config contains unsupported values
	 */
	public static AacConfig parse(byte[] b) throws AACException {
		// The result of a_2.a serves as the bit stream for every read below and is released in the
		// finally block.
		IBitStream in = a_2.a(b);
		AacConfig c = new AacConfig();
		try {
			c.objectType = readObjectType(in);

			// A rate index of 0x0f means a 24-bit explicit frequency follows, which must match the
			// table exactly: 44100 gives RATE_44100 and 44000 gives UNKNOWN. Other values map by
			// index, so 4 gives RATE_44100 and 12 or more gives UNKNOWN.
			int revIndex = in.readBits(4);
			c.sampleFrequency = revIndex == 0x0f ?
					SampleRate.fromFrequency(in.readBits(24))
					: SampleRate.fromIndex(revIndex);

			c.channelConfig = ChannelConfig.fromIndex(in.readBits(4));

			// For SBR the first type becomes the extension type and the 4-bit rate that follows
			// replaces the base rate. sbrSameRate records whether the two indices matched before
			// that replacement. This branch reads no frame length or extension fields.
			if (ObjectType.SBR == c.objectType) {
				c.extensionObjectType = c.objectType;
				c.sbrPresent = true;

				revIndex = in.readBits(4);
				c.sbrSameRate = (c.sampleFrequency.getIndex() == revIndex);
				c.sampleFrequency = SampleRate.fromIndex(revIndex);

				c.objectType = readObjectType(in);

			} else {
				// Only these seven types are decoded here. Any other non-SBR type throws
				// AACException after the rate and channel fields have been read.
				if (ObjectType.LC == c.objectType
						|| ObjectType.MAIN == c.objectType
						|| ObjectType.SSR == c.objectType
						|| ObjectType.LTP == c.objectType
						|| ObjectType.ER_LC == c.objectType
						|| ObjectType.ER_LTP == c.objectType
						|| ObjectType.ER_LD == c.objectType) {
					c.frameLengthFlag = in.readBool();
					// Because 960-sample frames are rejected, a config returned by parse always
					// has frameLengthFlag false, so getFrameLength reports 1024.
					if (c.frameLengthFlag)
						throw new AACException("config uses 960-sample frames, not yet supported");
					c.dependsOnCoreCoder = in.readBool();
					if (c.dependsOnCoreCoder)
						c.coreCoderDelay = in.readBits(14);
					else
						c.coreCoderDelay = 0;

					c.hasExtension = in.readBool();

					if (c.hasExtension) {
						// The three resilience flags are read only for error-resilient types; for
						// other types they keep their false defaults.
						if (c.objectType.isErrorResilient()) {
							c.sectionResilience = in.readBool();
							c.scalefactorResilience = in.readBool();
							c.spectralResilience = in.readBool();
						}
						// extension flag3
						in.skipBit();
					}

					// A PCE channel config is resolved by reading past 3 bits and letting pce
					// parse the stream. Its h(), i() and g() results then replace the object type,
					// sample rate and channel config.
					if (c.channelConfig == ChannelConfig.PCE) {
						in.skipBits(3);
						i_2 pce = new i_2();
						pce.f(in);
						c.objectType = pce.h();
						c.sampleFrequency = pce.i();
						c.channelConfig = ChannelConfig.fromIndex(pce.g());
					}
					// parseExtension starts with an 11-bit read, so it is attempted only when at
					// least 11 bits remain.
					if (in.getBitsLeft() > 10)
						parseExtension(in, c);

				} else
					throw new AACException("profile not supported: " + c.objectType.getId());
			}
		} finally {
			in.destroy();
		}
		return c;
	}

	// Reads a 5-bit type, where 31 escapes to a 6-bit value offset by 32; for example, 31 followed
	// by 5 yields index 37.
	public static ObjectType readObjectType(IBitStream in) throws AACException {
		int i = in.readBits(5);
		if (i == 31)
			i = in.readBits(6) + 32;
		return ObjectType.fromIndex(i);
	}

	public static void parseExtension(IBitStream in, AacConfig c) throws AACException {
		// Only the 11-bit value 0x2b7 followed by an SBR type changes c; any other input leaves c
		// unchanged.
		int syncExtensionType = in.readBits(11);
		if (syncExtensionType == 0x2b7) {
			ObjectType extObjectType = ObjectType.fromIndex(in.readBits(5));
			if (extObjectType.equals(ObjectType.SBR)) {
				c.sbrPresent = in.readBool();
				if (c.sbrPresent) {
					// When the present flag is set, the object type becomes SBR. sbrSameRate is
					// set if the 4-bit index matches the current rate and is never cleared here.
					// An index of 0x0f throws after that check.
					c.objectType = extObjectType;

					int extFrequency = in.readBits(4);
					if (extFrequency == c.sampleFrequency.getIndex())
						c.sbrSameRate = true;

					if (extFrequency == 0x0f)
						throw new AACException("sample rate specified explicitly, not supported yet!");
				}
			}
		}
	}

	public AacConfig() {
	}

	/**
	 * Getter for sampleFrequency.
	 *
	 * @return sampleFrequency
	 */
	public SampleRate getSampleFrequency() {
		return sampleFrequency;
	}

	/**
	 * Returns the frame length in samples.
	 *
	 * @return frame length
	 */
	public int getFrameLength() {
		return frameLengthFlag ? 960 : 1024;
	}

	/**
	 * Getter for channelConfig.
	 *
	 * @return channelConfig
	 */
	public ChannelConfig getChannelConfig() {
		return channelConfig;
	}

	/**
	 * Returns the AAC object type.
	 *
	 * @return object type
	 */
	public ObjectType getObjectType() {
		return objectType;
	}

	public boolean isSbrSameRate() {
		return sbrSameRate;
	}

	public boolean isDecodeEnabled() {
		return decodeEnabled;
	}

	public boolean isScalefactorResilience() {
		return scalefactorResilience;
	}

	public boolean isSectionResilience() {
		return sectionResilience;
	}

	public boolean isFrameLength960() {
		return frameLengthFlag;
	}

	public boolean isSpectralResilience() {
		return spectralResilience;
	}

	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}

	public void setSampleFrequency(SampleRate sampleFrequency) {
		this.sampleFrequency = sampleFrequency;
	}

	public void setChannelConfig(ChannelConfig channelConfig) {
		this.channelConfig = channelConfig;
	}
}
