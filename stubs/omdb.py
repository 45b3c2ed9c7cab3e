"""Stand-in for the OMDb API, for trying the program where OMDb can't be reached.

Start: python3 stubs/omdb.py PORT. Listens on 127.0.0.1 and answers GET /?apikey=&t=&y=&type=
from the records in omdb.json beside it."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "omdb.json")) as f:
    RECORDS = json.load(f)


def answer(query):
    if not query.get("apikey"):
        return 401, {"Response": "False", "Error": "No API key provided."}
    title, year, kind = query.get("t", ""), query.get("y", ""), query.get("type", "")
    for record in RECORDS:
        if (record["Title"].lower() == title.lower() and record["Year"].startswith(year)
                and (not kind or record["Type"] == kind)):
            return 200, dict(record, Response="True")
    return 200, {"Response": "False", "Error": "Movie not found!"}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        query = {k: v[0] for k, v in parse_qs(urlsplit(self.path).query).items()}
        status, body = answer(query)
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
